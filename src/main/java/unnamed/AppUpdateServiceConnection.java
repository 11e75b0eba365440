/*
 * Finishes connecting to the update service once its binder arrives. It turns the binder into a
 * service object and stores it on the owning manager. It then registers the manager's death
 * recipient on that service. Last, it marks connecting as done and runs the manager's queued tasks
 * in order, so tasks queued while connecting run only after the service is set.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AppUpdateServiceConnection extends ConnectionTask {

   public final AppUpdateOwner owner;
   public final IBinder binder;

   public AppUpdateServiceConnection(AppUpdateOwner owner, IBinder binder) {
      super();
      this.owner = owner;
      this.binder = binder;
   }

   @Override
   public final void onServiceConnected() {
      AppUpdateManager manager = (AppUpdateManager)this.owner.manager;
      int stubFlag = AppUpdateServiceStub.flag;
      BundleRemoteService service;
      // A null binder leaves the manager's service null.
      if (this.binder == null) {
         service = null;
      } else {
         // Use the in-process implementation when available, otherwise wrap the binder in a proxy.
         IInterface localInterface = this.binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
         service = localInterface instanceof BundleRemoteService ? (BundleRemoteService)localInterface : new AppUpdateServiceProxy(this.binder);
      }

      manager.service = service;
      PhaseName logger = manager.logger;
      logger.log("linkToDeath");

      try {
         manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
      } catch (RemoteException e) {
         // A failed link is only logged, and the steps below still clear the connecting flag and
         // run the queued tasks.
         logger.logError(e, "linkToDeath failed");
      }

      manager.connecting = false;
      for (Runnable runnable : (ArrayList<Runnable>)manager.pendingTasks) {
         runnable.run();
      }

      manager.pendingTasks.clear();
   }
}
