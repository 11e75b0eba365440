/*
 * Base Play services client that passes its context, looper, service id, wrapped callbacks and
 * package name to ServiceConnectionContainer and keeps the scopes from ClientSettings. The first
 * construction creates one SharedExecutor, which every instance then returns as its executor;
 * getAccount reports no account.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedApiClient extends ServiceConnectionContainer {
   /**
    * Volatile so the double-checked creation below publishes a fully built instance to other
    * threads.
    */
   public static volatile SharedExecutor sharedClientInstance;
   public final Set scopes;

   public ScopedApiClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      super(context, looper, ServiceSupervisor.getInstance(context), GoogleApiAvailability.g, serviceId, new BufferPool(androidx.core.util.Preconditions.checkNotNull(callbacks), 24), new ShareSelectionListener(androidx.core.util.Preconditions.checkNotNull(failedListener), 16), (String) settings.clientPackageName);
      Set requiredScopes = (Set) settings.scopes;

      for (Scope scope : (Set<Scope>) requiredScopes) {
         if (!requiredScopes.contains(scope)) {
            ThrowHelper.throwIllegalState("Expanding scopes is not permitted, use implied scopes instead");
            throw null;
         }
      }

      this.scopes = requiredScopes;
      // Checked again inside the class lock so two constructors racing here create only one
      // executor.
      if (sharedClientInstance == null) {
         synchronized(ScopedApiClient.class) {
            if (sharedClientInstance == null) {
               context.getPackageName();
               sharedClientInstance = SharedExecutor.create(context);
            }
         }
      }

   }

   @Override
   public final Account getAccount() {
      return null;
   }

   @Override
   public final Executor getExecutor() {
      return sharedClientInstance;
   }

   @Override
   public final Set getScopes() {
      return this.scopes;
   }
}
