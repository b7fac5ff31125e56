/*
 * Stand-in for ExoPlayer's Util, only for getUserAgent.
 */
package f.f.b.b.j1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class d0 {
    /** getUserAgent: "name/version (Linux;Android release) ExoPlayerLib". */
    public static String t(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib";
    }
}
