// Stand-in for KProgressHUD's BarView (its BAR_DETERMINATE view): a horizontal progress bar.
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.widget.ProgressBar;

public class BarView extends ProgressBar {

    public BarView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }
}
