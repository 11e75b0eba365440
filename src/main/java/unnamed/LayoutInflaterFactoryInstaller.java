/*
 * For a given Context, hooks the activity's compat delegate into its LayoutInflater, then calls
 * the saved-state registry with the key "androidx:appcompat" and creates the delegate.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class LayoutInflaterFactoryInstaller implements InflaterInstallerContract {
    public final ActivityContext activity;

    public LayoutInflaterFactoryInstaller(ActivityContext activityContext) {
        this.activity = activityContext;
    }

    @Override
    public final void install(Context context) {
        ActivityContext activity = this.activity;
        CompatDelegate currentDelegate = activity.getDelegate();
        // The delegate must be a ReceiverContext, because both its context and the delegate itself
        // are used below.
        ReceiverContext receiverContext = (ReceiverContext) currentDelegate;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(receiverContext.context);
        // A LayoutInflater accepts a factory only once, so an inflater that already has one keeps
        // it.
        if (layoutInflaterFrom.getFactory() == null) {
            layoutInflaterFrom.setFactory2(receiverContext);
        } else {
            layoutInflaterFrom.getFactory2();
        }
        activity.getSavedStateRegistry().a("androidx:appcompat");
        currentDelegate.create();
    }
}
