/*
 * A ContextBoundComponent whose attach and detach do nothing, so building one only runs the base
 * constructor with the context, helper and config.
 */
package unnamed;

import android.content.Context;

public final class LifecycleAwareInitializer extends ContextBoundComponent {
    @Override
    public final void attach(Context context) {
    }

    @Override
    public final void detach() {
    }

    public LifecycleAwareInitializer(Context context, AppHelper appHelper, ComponentConfig config) {
        super(context, appHelper, config);
    }
}
