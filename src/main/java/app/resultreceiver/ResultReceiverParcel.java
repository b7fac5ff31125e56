/*
 * Passes a result callback across a Parcel as a binder. Reading wraps the incoming binder as an
 * IResultReceiver, and writing lazily creates a local callback stub whose dispatchResult calls
 * onReceiveResult. send forwards a result to whatever receiver is held. On the side that wrote the
 * parcel, that receiver is the local callback, so results end up in this object's onReceiveResult.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class ResultReceiverParcel implements Parcelable {
    public IResultReceiver receiver;

    /**
     * A null binder leaves receiver null, and send then does nothing.
     */
    public ResultReceiverParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver resultReceiver;
        if (binder == null) {
            resultReceiver = null;
        } else {
            // Use the local receiver when it lives in this process, otherwise talk to it through a proxy
            IInterface localInterface = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            resultReceiver = localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.ResultReceiverStub.Proxy(binder);
        }
        this.receiver = resultReceiver;
    }

    /**
     * If there is no receiver the result is dropped, and a RemoteException from a gone process is
     * swallowed.
     */
    public void send(int resultCode, Bundle resultData) {
        if (this.receiver != null) {
            try {
                this.receiver.dispatchResult(resultCode, resultData);
            } catch (RemoteException e) {

            }
        }
    }

    /**
     * <p>Override me and do what you want to do!.</p>
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {

    }

    public static final Creator<ResultReceiverParcel> CREATOR = new Creator<ResultReceiverParcel>() {
        public ResultReceiverParcel createFromParcel(Parcel parcel) {
            return new ResultReceiverParcel(parcel);
        }

        public ResultReceiverParcel[] newArray(int size) {
            return new ResultReceiverParcel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Synchronized so concurrent writes create one callback and every parcel written from this
        // object carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverCallback();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /**
     * Inner, not static, so dispatchResult reaches the enclosing object's onReceiveResult.
     */
    public class ResultReceiverCallback extends IResultReceiver.ResultReceiverStub {

        @Override
        public void dispatchResult(int resultCode, Bundle resultData) {
            onReceiveResult(resultCode, resultData);
        }
    }
}
