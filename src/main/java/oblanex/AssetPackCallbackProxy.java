/*
 * Client-side binder proxy for a remote IAssetPackExtractionServiceCallback. Each method obtains a
 * parcel from the base class, writes one or two Bundles into it, and passes it to transact with a
 * fixed code: 2 for a result, 3 for a status change, 4 for finished.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackCallbackProxy
    extends BinderProxy
{

    AssetPackCallbackProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
    }

    public final void notifyExtractionResult(Bundle bundle, Bundle bundle1)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // A Parcel is read back in the order it was written, so the two bundles must stay in this
        // order.
        BundleParcels.writeBundle(parcel, bundle);
        BundleParcels.writeBundle(parcel, bundle1);
        transact(2, parcel);
    }

    public final void notifyFinished(Bundle bundle)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        BundleParcels.writeBundle(parcel, bundle);
        transact(4, parcel);
    }

    public final void notifyStatusChanged(Bundle bundle)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        BundleParcels.writeBundle(parcel, bundle);
        transact(3, parcel);
    }
}
