/*
 * At initialize, null-checks the context and then reports one window layout holder with an empty
 * list to the dispatcher; setCallback does nothing.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.EmptyList;

public class EmptyInitializer implements SdkInitializer {
    @Override
    public void initialize(Context context, DispatchingExecutor dispatchingExecutor, ActionDispatcher actionDispatcher) {
        context.getClass();
        actionDispatcher.accept(new WindowLayoutInfoHolder(EmptyList.INSTANCE));
    }

    @Override
    public void setCallback(ActionDispatcher actionDispatcher) {
    }
}
