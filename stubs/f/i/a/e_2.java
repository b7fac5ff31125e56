// Stand-in for KProgressHUD: a dialog showing a label and a determinate progress.
package f.i.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class e_2 {
    public final a a;
    /** Max progress. */
    public int g = 100;
    /** Dismiss once the max is reached. */
    public boolean h = true;

    public e_2(Context context, String label) {
        a = new a(context, label);
    }

    /** Shows the dialog. */
    public e_2 c() {
        a.c.setMax(g);
        a.show();
        return this;
    }

    /** Dismisses the dialog. */
    public void a() {
        a.dismiss();
    }

    public static class a extends Dialog {
        public final c_2 c;

        public a(Context context, String label) {
            super(context);
            setCancelable(false);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(pad, pad, pad, pad);
            TextView text = new TextView(context);
            text.setText(label);
            content.addView(text);
            c = new c_2(context);
            content.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            setContentView(content);
        }
    }
}
