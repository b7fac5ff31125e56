/*
 * Stand-in for PRDownloader's Progress: bytes written so far (c) and the total (d, -1 when the
 * server gives no length).
 */
package f.e;

public class h_2 {
    public final long c;
    public final long d;

    public h_2(long currentBytes, long totalBytes) {
        c = currentBytes;
        d = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + c + ", totalBytes=" + d + '}';
    }
}
