/*
 * Stand-in for PRDownloader's Error: a server error (isServerError) or a connection error
 * (isConnectionError), the message (serverErrorMessage) and the HTTP response code (responseCode,
 * 0 when there is none).
 */
package com.downloader;

public class Error {
    public final boolean isServerError;
    public final boolean isConnectionError;
    public final String serverErrorMessage;
    public final int responseCode;

    public Error(boolean serverError, boolean connectionError, String message, int responseCode) {
        isServerError = serverError;
        isConnectionError = connectionError;
        serverErrorMessage = message;
        this.responseCode = responseCode;
    }
}
