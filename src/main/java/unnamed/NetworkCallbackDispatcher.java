/*
 * Adapts ConnectivityManager network callbacks to a target chosen by kind at construction. Kind 0
 * reports to a Function1, kind 1 updates a LegacyStore's network state, kind 2 delivers a value
 * from a NetworkCallbackSource, and kind 3 posts a TrackerEnabledTask to the main handler. Each
 * callback switches on kind and falls back to the platform default for kinds it does not handle.
 * The target is cast according to kind, so it must match the kind it was created with.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {
   /**
    * Selects the behaviour of every callback. Values outside 0 to 3 reach only the platform
    * defaults.
    */
   public final int kind;
   public final Object target;
   public static final int DEFAULT_KIND = 0;

   public NetworkCallbackDispatcher(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * The target is the callback that receives the network state.
    */
   public NetworkCallbackDispatcher(kotlin.jvm.functions.Function1 target) {
      super();
      this.kind = 0;
      this.target = target;
   }

   @Override
   public void onAvailable(Network network) {
      switch (this.kind) {
         case 2: {
            CallbackSource source = (NetworkCallbackSource) this.target;
            source.receiver.deliver(source.value);
            break;
         }

         case 3: {
            // Posting to the main handler runs the task on the main thread. This path passes true,
            // while onLost passes false.
            TrackerEnabledTask task = new TrackerEnabledTask(this, true, 2);
            ColorFactory.getMainHandler().post(task);
            break;
         }

         default: {
            super.onAvailable(network);
         }
      }
   }

   @Override
   public void onBlockedStatusChanged(Network network, boolean isBlocked) {
      switch (this.kind) {
         case 1: {
            LegacyStore tracker = (LegacyStore) this.target;
            Network activeNetwork = tracker.connectivityManager.getActiveNetwork();
            // Only a change on the currently active network is applied. Changes on other networks
            // are ignored.
            if (network.equals(activeNetwork)) {
               SharedInstances2.getInstance().getClass();
               Object cachedState = tracker.cachedState;
               // Takes the cached state if there is one, otherwise a default from the tracker, to
               // supply the other four flags.
               NetworkState currentState = (NetworkState) (cachedState == null ? tracker.createDefaultState() : cachedState);
               // The check and set happen under stateLock. An unchanged blocked status returns
               // early without an update.
               synchronized (tracker.stateLock) {
                  if (tracker.blocked == isBlocked) {
                     return;
                  }
                  tracker.blocked = isBlocked;
               }
               // The new state differs from the current one only in the blocked flag.
               tracker.updateState(new NetworkState(currentState.isConnected, currentState.isValidated, currentState.isMetered, currentState.isNotRoaming, isBlocked));
            }
            break;
         }
         default: {
            super.onBlockedStatusChanged(network, isBlocked);
         }
      }
   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      switch (this.kind) {
         case 0: {
            SharedInstances2.getInstance().getClass();
            ((kotlin.jvm.functions.Function1) this.target).invoke(DefaultPlaceholder.INSTANCE);
            break;
         }

         case 1: {
            LegacyStore tracker = (LegacyStore) this.target;
            capabilities.toString();
            SharedInstances2.getInstance().getClass();
            // Recomputes the whole state from the connectivity manager, keeping the last recorded
            // blocked flag.
            tracker.updateState(NetworkStateTracker.currentState(tracker.connectivityManager, tracker.blocked));
            break;
         }

         default: {
            super.onCapabilitiesChanged(network, capabilities);
         }
      }
   }

   @Override
   public void onLost(Network network) {
      switch (this.kind) {
         case 0: {
            SharedInstances2.getInstance().getClass();
            ((kotlin.jvm.functions.Function1) this.target).invoke(new ConstraintNotMet(7));
            break;
         }
         case 1: {
            SharedInstances2.getInstance().getClass();
            ((LegacyStore) this.target).updateState(new NetworkState(false, false, false, false, false));
            break;
         }

         case 3: {
            TrackerEnabledTask task = new TrackerEnabledTask(this, false, 2);
            ColorFactory.getMainHandler().post(task);
            break;
         }

         default: {
            super.onLost(network);
         }
      }
   }
}
