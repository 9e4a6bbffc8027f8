/*
 * Defines a Binder interface with one call, deliver, that passes a string array across processes.
 * Stub is the receiving side: it registers the descriptor and turns incoming transaction code 1
 * into a deliver call. Proxy is the sending side: it writes the descriptor and the array into a
 * parcel and transacts code 1. asInterface chooses between a local object and a new Proxy.
 */
package dop;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface getActionViewStatesKey extends IInterface {
    void deliver(String[] strArr) throws RemoteException;

    public static abstract class Stub extends Binder implements getActionViewStatesKey {
        public Stub() {
            attachInterface(this, "dop.getActionViewStatesKey");
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static getActionViewStatesKey asInterface(IBinder iBinder) {
            // A null binder yields null; a local object of this interface is returned as is, and
            // anything else is wrapped in a Proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("dop.getActionViewStatesKey");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof getActionViewStatesKey)) {
                return new Proxy(iBinder);
            }
            return (getActionViewStatesKey) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered by writing the descriptor
                // into the reply.
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("dop.getActionViewStatesKey");
                return true;
            }
            // Rejects parcels whose interface token does not match the descriptor; no reply is
            // written for this code.
            parcel.enforceInterface("dop.getActionViewStatesKey");
            deliver(parcel.createStringArray());
            return true;
        }

        static final class Proxy implements getActionViewStatesKey {
            /**
             * Consulted only when the remote transaction returns false; while it is null, such
             * calls do nothing.
             */
            public static getActionViewStatesKey sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override // dop.getActionViewStatesKey
            public final void deliver(String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("dop.getActionViewStatesKey");
                    obtain.writeStringArray(strArr);
                    // One-way call; falls back to the default implementation when the transaction is not handled.
                    if (!this.mRemote.transact(1, obtain, null, 1)) {
                        if (sDefaultImpl != null) {
                            sDefaultImpl.deliver(strArr);
                            return;
                        }
                        return;
                    }
                } finally {
                    // Recycles the parcel whether the transaction succeeds or throws.
                    obtain.recycle();
                }
            }
        }
    }
}
