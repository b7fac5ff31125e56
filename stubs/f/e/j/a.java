/*
 * Stand-in for PRDownloader's Core: holds the executor supplier.
 */
package f.e.j;

public final class a {
    private static final a INSTANCE = new a();

    public final b a = new b();

    private a() {
    }

    /** getInstance. */
    public static a a() {
        return INSTANCE;
    }
}
