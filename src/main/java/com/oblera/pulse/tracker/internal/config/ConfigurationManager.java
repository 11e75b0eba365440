/*
 * Runs the one-time configuration download and tells listeners when configuration is settled.
 * configure() starts a single NetworkTask whose callback stores the result through the DAO and
 * then notifies. If the base URL is empty, listeners are notified at once without any download.
 * isConfigured makes late listeners fire immediately on registration.
 */
package com.oblera.pulse.tracker.internal.config;

import android.util.Log;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ConfigurationManager {
    public interface Listener {
        void onConfigured();
    }

    private final Provider<String> baseUrlProvider;
    private final ConfigurationDao configurationDao;
    private final NetworkTaskFactory networkTaskFactory;
    private final SafeList<Listener> listeners;
    private NetworkTask networkTask;
    private boolean isConfigured;

    public ConfigurationManager(Provider<String> baseUrlProvider, NetworkTaskFactory networkTaskFactory, ConfigurationDao configurationDao) {
        this.baseUrlProvider = baseUrlProvider;
        this.networkTaskFactory = networkTaskFactory;
        this.configurationDao = configurationDao;
        this.listeners = new SafeList<>();
    }

    /**
     * A listener added after configuration has finished is invoked right away, so it never misses
     * the event.
     */
    public void addAndInvokeListener(Listener listener) {
        listeners.add(listener);

        if (isConfigured) {
            listener.onConfigured();
        }
    }

    public void configure() {
        // Only one task is ever created. Once a task exists, later calls return, even if that task
        // has not yet succeeded.
        if (networkTask != null || isConfigured)
            return;

        // With no URL, configuration is treated as done so listeners waiting on onConfigured are
        // not blocked.
        if (TextUtils.isEmpty(baseUrlProvider.get())) {
            try {
                Log.w("PULSE", "Configuration routine disabled because URL unknown.");
            } catch (Exception e) {
                /* Logging failures are ignored. */
            }
            notifyListeners();
            return;
        }

        networkTask = networkTaskFactory.create(new NetworkTask.Callback() {
            @Override
            public void onConfigurationDownloaded(Configuration configuration) {
                // Saving before notifying means listeners can read the stored configuration when
                // onConfigured runs.
                saveConfiguration(configuration);
                notifyListeners();
            }
        });

        networkTask.start();
    }

    public void notifyListeners() {
        // The flag is set before the loop so a listener added during or after notification is
        // invoked by addAndInvokeListener.
        isConfigured = true;

        for (Listener listener : listeners) {
            listener.onConfigured();
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void saveConfiguration(Configuration configuration) {
        configurationDao.insert(configuration);
    }
}
