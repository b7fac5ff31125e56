// Stand-in for KProgressHUD's determinate progress view: a horizontal progress bar.
package f.i.a;

import android.content.Context;
import android.widget.ProgressBar;

public class c_2 extends ProgressBar {

    public c_2(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    /** Sets the progress. */
    public void a(int progress) {
        setProgress(progress);
    }
}
