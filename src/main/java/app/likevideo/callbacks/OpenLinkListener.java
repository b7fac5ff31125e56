/*
 * Dialog button listener that opens the given URL with an ACTION_VIEW intent and then finishes the
 * owning listener's activity. Unlike OpenLinkExitListener it does not dismiss the dialog itself;
 * it serves the non-cancelable forced-update dialog.
 */
package app.likevideo.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the provided URL in the device's browser and finishes the activity.
 */
public class OpenLinkListener implements DialogInterface.OnClickListener {
    public final HomeStringResponseListener owner;
    public final String url;

    public OpenLinkListener(HomeStringResponseListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        owner.activity.finish();
    }
}
