/*
 * A contract for a component that is started with a Context, an executor and an action dispatcher,
 * and that takes a dispatcher set on its own through setCallback.
 */
package unnamed;

import android.content.Context;

public interface SdkInitializer {
    void initialize(Context context, DispatchingExecutor dispatchingExecutor, ActionDispatcher actionDispatcher);

    void setCallback(ActionDispatcher onDependenciesInitialized);
}
