package app.likevideo.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the provided URL in the device's browser, dismisses the dialog and finishes the activity.
 */
public class OpenLinkExitListener implements DialogInterface.OnClickListener {
    public final HomeStringResponseListener owner;
    public final String url;

    public OpenLinkExitListener(HomeStringResponseListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uri.parse does not validate; if no app handles the URL, startActivity throws before
        // finish runs.
        owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // The dialog is dismissed before the activity finishes.
        dialog.dismiss();
        owner.activity.finish();
    }
}
