/*
 * Stand-in for PRDownloader's runnable that removes a cancelled download's temp file.
 */
package f.e.p;

import java.io.File;

public class a implements Runnable {
    private final String tempPath;

    public a(int requestId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
