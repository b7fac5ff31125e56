/*
 * Stand-in for PRDownloader's Error: a server error (a) or a connection error (b), the message
 * (c) and the HTTP response code (d, 0 when there is none).
 */
package f.e;

public class a {
    public final boolean a;
    public final boolean b;
    public final String c;
    public final int d;

    public a(boolean serverError, boolean connectionError, String message, int responseCode) {
        a = serverError;
        b = connectionError;
        c = message;
        d = responseCode;
    }
}
