/*
 * Stand-in for PRDownloader's Status.
 */
package f.e;

public enum i_2 {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED
}
