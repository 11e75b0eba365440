package com.oblera.pulse.tracker.internal.event.dispatcher;

import android.util.Log;

import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

/**
 * Starts dispatching the stored events once the configuration is known: a Source offers the
 * oldest ready identity's events to a Processor, which sends them in batches to the data
 * collector. Without a data collector URL nothing is dispatched and the events stay stored.
 */
public class DispatchManager {
    public interface Listener {
        /** One dispatch round (a batch sent, or an identity's events dropped) has ended. */
        void onDispatchDone();
    }

    private final Provider<String> dataCollectorUrlProvider;
    private final ProcessorFactory processorFactory;
    private final SourceFactory sourceFactory;
    private Processor processor;
    private Source source;

    public DispatchManager(
            ConfigurationManager configurationManager,
            Provider<String> dataCollectorUrlProvider,
            ProcessorFactory processorFactory,
            SourceFactory sourceFactory) {
        this.dataCollectorUrlProvider = dataCollectorUrlProvider;
        this.processorFactory = processorFactory;
        this.sourceFactory = sourceFactory;

        configurationManager.addAndInvokeListener(new ConfigurationManager.Listener() {
            @Override
            public void onConfigured() {
                setup();
            }
        });
    }

    public void setup() {
        if (source != null) {
            return;
        }
        if (TextUtils.isEmpty(dataCollectorUrlProvider.get())) {
            try {
                Log.w("PULSE", "Dispatch routine disabled because URL unknown.");
            } catch (Exception e) {
                // Logging failures are ignored.
            }
            return;
        }
        processor = processorFactory.create(new Listener() {
            @Override
            public void onDispatchDone() {
            }
        });
        source = sourceFactory.create(processor);
        source.offerNext();
    }
}
