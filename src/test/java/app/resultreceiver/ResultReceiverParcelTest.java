/*
 * Checks that a ResultReceiverParcel written into a parcel and read back through CREATOR still
 * delivers send calls to the original's onReceiveResult.
 */
package app.resultreceiver;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverParcelTest {

    @Test
    public void resultSentThroughACopyFromAParcelReachesTheOriginal() {
        // One-element arrays let the anonymous receiver record values into final locals.
        final Bundle[] received = new Bundle[1];
        final int[] code = new int[1];
        ResultReceiverParcel original = new ResultReceiverParcel(Parcel.obtain()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                received[0] = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets CREATOR read the bytes just written.
        parcel.setDataPosition(0);
        ResultReceiverParcel copy = ResultReceiverParcel.CREATOR.createFromParcel(parcel);

        Bundle data = new Bundle();
        data.putString("state", "done");
        // The copy lacks the overriding onReceiveResult, so the asserts pass only if send reaches
        // the original.
        copy.send(7, data);

        assertEquals(7, code[0]);
        assertEquals("done", received[0].getString("state"));
    }
}
