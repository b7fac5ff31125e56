// Stand-in for KProgressHUD: a dialog showing a label and a determinate progress.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {
    private final ProgressDialog mProgressDialog;
    /** Max progress. */
    private final int mMaxProgress = 100;
    /** Dismiss once the max is reached. */
    private final boolean mIsAutoDismiss = true;

    public KProgressHUD(Context context, String label) {
        mProgressDialog = new ProgressDialog(context, label);
    }

    /**
     * Unlike KProgressHUD, which shows only when not already showing, this calls the dialog's show
     * every time.
     */
    public KProgressHUD show() {
        mProgressDialog.mDeterminateView.setMax(mMaxProgress);
        mProgressDialog.show();
        return this;
    }

    public void dismiss() {
        mProgressDialog.dismiss();
    }

    /** Sets the progress and, if auto-dismiss is on, closes the dialog once the max is reached. */
    public void setProgress(int progress) {
        mProgressDialog.mDeterminateView.setProgress(progress);
        if (mIsAutoDismiss && progress >= mMaxProgress) {
            mProgressDialog.dismiss();
        }
    }

    private static class ProgressDialog extends Dialog {
        private final BarView mDeterminateView;

        public ProgressDialog(Context context, String label) {
            super(context);
            setCancelable(false);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(pad, pad, pad, pad);
            TextView text = new TextView(context);
            text.setText(label);
            content.addView(text);
            mDeterminateView = new BarView(context);
            content.addView(mDeterminateView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            setContentView(content);
        }
    }
}
