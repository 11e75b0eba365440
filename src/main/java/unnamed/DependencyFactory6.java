/*
 * Provider whose create builds one of four objects of an event-tracking chain, chosen by kind and
 * wired from providers held in the shared container. Kind 0 makes an EventPreprocessor from the
 * configuration, kind 1 an EventProcessor from text constants, the preprocessor and the event
 * context, kind 2 an EventPipeline around the processor, and any other kind a ReadyItemsFlusher.
 * Kinds 0 to 2 are reached through other DependencyFactory6 fields of the container, so asking for
 * the flusher walks down the whole chain.
 */
package unnamed;

import com.google.android.datatransport.EventContext;
import com.oblera.pulse.tracker.internal.repository.PulseDatabase;

public final class DependencyFactory6 extends FactoryProvider {
    public final SampleSource container;
    public final int kind;

    public DependencyFactory6(final SampleSource container, final int kind) {
        super();
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object create() {
        final int kind = this.kind;
        final SampleSource container = this.container;
        switch (kind) {
            default: {
                final FlushScheduler scheduler = (FlushScheduler)((LazyProvider)((CreditCheckDataInfoDialogBinding)container.schedulerSource).schedulerProvider).get();
                final AppHelperPair helpers = (AppHelperPair)container.helpers;
                final ReadyItemsFlusher flusher = new ReadyItemsFlusher((AppHelper)helpers.primary, (AppHelper)helpers.secondary, (EventPipeline)((DependencyFactory6)container.pipelineFactory).get(), ((PulseDatabase)((PulseDatabaseFactory2)((ImageListener)container.databaseSource).databaseProvider).get()).B(), (LastIdentityLoader)((PulseDatabaseFactory2)((ConverterCallback)container.identitySource).identityLoaderProvider).get());
                // The new flusher is registered as a scheduler listener before it is returned.
                scheduler.listeners.register(flusher);
                return flusher;
            }
            case 2: {
                return new EventPipeline((EventProcessor)((DependencyFactory6)container.processorFactory).get());
            }
            case 1: {
                return new EventProcessor((TextConstants)((InstanceProvider)container.textConstantsProvider).get(), (EventPreprocessor)((DependencyFactory6)container.preprocessorFactory).get(), (EventContext)((InstanceProvider)container.contextProvider).get());
            }
            case 0: {
                return new EventPreprocessor((TrackerConfiguration)((ValueHolder)container.configHolder).value);
            }
        }
    }
}
