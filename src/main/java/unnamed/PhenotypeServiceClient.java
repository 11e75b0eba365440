/*
 * A binder client built on ScopedApiClient for the service whose descriptor string is shown below.
 * It supplies that descriptor, a start action, the required feature list and a minimum APK
 * version. It also turns a connected binder into a PhenotypeServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends ScopedApiClient {
    public PhenotypeServiceClient(
            Context context,
            Looper looper,
            int i,
            ImageRequest clientSettings,
            ComposableContent2 connectedListener,
            ComposableContent3 connectionFailedListener) {
        super(context, looper, i, clientSettings, connectedListener, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterfaceQueryLocalInterface;
        // A null binder yields a null interface.
        if (iBinder == null) {
            iInterfaceQueryLocalInterface = null;
        } else {
            // queryLocalInterface returns a same-process object registered under the descriptor.
            // That object is reused only if it is already a PhenotypeServiceProxy. Otherwise the
            // binder is wrapped in a new proxy with the same descriptor and the value 3.
            iInterfaceQueryLocalInterface =
                    iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
            iInterfaceQueryLocalInterface =
                    iInterfaceQueryLocalInterface instanceof PhenotypeServiceProxy
                    ? (PhenotypeServiceProxy) iInterfaceQueryLocalInterface
                    : new PhenotypeServiceProxy(
                            iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 3);
        }
        return iInterfaceQueryLocalInterface;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return PhenotypeFeatures.REQUIRED;
    }

    @Override
    public final int getMinApkVersion() {
        // The minimum APK version reported to ScopedApiClient.
        return 9410000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
