package app.config;

/**
 * Process-wide ad settings. adType comes from the server's config answer ("0" shows no ad until
 * then); clickCount is the one counter that every screen's ad cadence reads and advances.
 */
public class AppConfig {
    public static String adType = "0";
    public static int clickCount = 0;
    /**
     * "terms" shows the terms page; any other value the privacy page.
     */
    public static String policyPage = "privicy";
}
