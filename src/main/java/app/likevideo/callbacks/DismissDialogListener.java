package app.likevideo.callbacks;

import android.content.DialogInterface;

/**
 * Dismisses a dialog when any button is clicked.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * The owner argument is ignored; every button, whatever which is, just dismisses.
     */
    public DismissDialogListener(HomeStringResponseListener owner) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
