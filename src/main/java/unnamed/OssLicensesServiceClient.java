/*
 * Client for a bound Android service, named by a fixed interface descriptor and start action. It
 * turns an IBinder into a service interface and gives its base class a minimum version.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class OssLicensesServiceClient
  extends ScopedApiClient
{
  @Override
  public final String getServiceDescriptor()
  {
    return "com.google.android.gms.oss.licenses.IOSSLicenseService";
  }
  
  @Override
  public final IInterface createServiceInterface(IBinder binder)
  {
    int transactionBase = ServiceStub.transactionBase;
    // A null binder yields null. A binder whose local interface is already a
    // RemoteServiceInterface3 is returned as it is, and any other binder is wrapped in a
    // LicenseServiceProxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.oss.licenses.IOSSLicenseService");
    if (localInterface instanceof RemoteServiceInterface3) {
      return (RemoteServiceInterface3)localInterface;
    }
    return new LicenseServiceProxy(binder);
  }
  
  @Override
  public final String getStartServiceAction()
  {
    return "com.google.android.gms.oss.licenses.service.START";
  }
  
  @Override
  public final int getMinApkVersion()
  {
    return 12600000;
  }

  public OssLicensesServiceClient(Context context, Looper looper, int clientId, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener)
  {
    super(context, looper, clientId, settings, connectionCallbacks, connectionFailedListener);
  }
}
