/*
 * WorkManager constraint controller for work whose required network type is METERED. b selects
 * such work by its constraints. d returns true when the network is disconnected, not metered or
 * blocked.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkMeteredConstraintController extends androidx.work.impl.constraints.controllers.a {
    static {
        SharedInstances2.workTag("NetworkMeteredCtrlr");
    }

    @Override
    public final boolean b(ListUpdate listUpdate) {
        listUpdate.getClass();
        return listUpdate.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean d(Object object) {
        NetworkState networkState = (NetworkState) object;
        networkState.getClass();
        // For example, a connected, metered, unblocked network gives false; any other combination
        // gives true.
        return !networkState.isConnected || !networkState.isMetered || networkState.isBlocked;
    }

    @Override
    public final int c() {
        return 7;
    }

    public NetworkMeteredConstraintController(LinkedTask linkedTask) {
        super(linkedTask);
    }
}
