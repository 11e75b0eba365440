package at.syrodor.chat.data;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.g0;

import unnamed.CoroutineLauncher;
import unnamed.MutableValueFlow;
import unnamed.NoDateResult;
import unnamed.OptOutPreferences;
import unnamed.SpacedComponent;
import unnamed.UserPresenceRepository;

/**
 * Holds one presence flow per key; the concurrent map lets the collector started below update it
 * while other threads read or reset it.
 */
public final class UserPresenceManager implements OptOutPreferences {
    public final ConcurrentHashMap presenceFlows = new ConcurrentHashMap<>();

    public UserPresenceManager(final SpacedComponent spacedComponent,
            final UserPresenceRepository userPresenceRepository) {
        CoroutineLauncher.launch(spacedComponent, null, null,
                new UserPresenceRepositoryImpl$1(userPresenceRepository, this, null),
                3);
    }

    /**
     * Sets every known flow back to the no-data value and keeps the entries in the map.
     */
    public final void resetAll() {
        for (final Map.Entry entry : (Set<Map.Entry>) this.presenceFlows.entrySet()) {
            final g0 value = (g0) (MutableValueFlow) entry.getValue();
            value.getClass();
            value.m(null, NoDateResult.INSTANCE);
        }
    }
}
