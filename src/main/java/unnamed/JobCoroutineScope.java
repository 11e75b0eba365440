package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface JobCoroutineScope extends CoroutineContextOwner {
    @Override
    default CoroutineContext getCoroutineContext() {
        // Reading the registry field makes sure its class is initialized.
        SharedDispatcher dispatcher = DispatcherRegistry.shared;
        // Work runs on the main dispatcher and is bound to this scope's job, so cancelling that
        // job cancels it.
        return DispatcherProvider.mainDispatcher.plus(getJob());
    }

    JobHandle getJob();
}
