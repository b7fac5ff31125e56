/*
 * Carries a result code and an optional Bundle across a Binder as one one-way transaction. A
 * caller holding a remote IBinder wraps it in Proxy, whose dispatchResult writes the interface
 * token, a presence flag, the Bundle and the code into a Parcel. On the receiving side,
 * ResultReceiverStub.onTransact checks the token and reads the same fields back in the same order
 * before calling the subclass's dispatchResult.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that carries one result (a code and a Bundle) to a ResultReceiverParcel.
 */
public interface IResultReceiver extends IInterface {
    /**
     * Both ends must use the same token: enforceInterface rejects a Parcel whose token differs.
     */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    void dispatchResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class ResultReceiverStub extends Binder implements IResultReceiver {
        public static final int transactionCode = IBinder.FIRST_CALL_TRANSACTION;

        public ResultReceiverStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != transactionCode) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // The flag precedes the Bundle, so it is read first; a 0 gives null, matching the
            // Proxy's writeInt(0) branch.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            dispatchResult(data.readInt(), resultData);
            return true;
        }

        public static class Proxy implements IResultReceiver {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void dispatchResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(resultCode);
                    // FLAG_ONEWAY returns without waiting for the receiver, which is why no reply
                    // Parcel is passed.
                    remote.transact(transactionCode, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
