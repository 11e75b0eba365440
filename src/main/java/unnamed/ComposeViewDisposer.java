/*
 * Ties a compose view's composition to a lifecycle. dispose clears the view's tag, stops
 * observing, runs and drops the view's stored callback, and then disposes the parent composition.
 * The first three steps run only once, but the parent composition is disposed on every call.
 * Lifecycle events drive the class: destroy disposes it, and create applies the stored content
 * unless it has already been disposed.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.Lifecycle;

public final class ComposeViewDisposer implements Composition, LifecycleEventObserver {
    public final AndroidComposeView composeView;
    public boolean disposed;
    public SourceModel observer;
    public final CompositionHandle parentComposition;
    /**
     * Starts as a shared cached lambda, so a create event always has content to apply.
     */
    public androidx.compose.runtime.internal.a pendingContent;

    public ComposeViewDisposer(AndroidComposeView composeView, CompositionHandle parentComposition) {
        super();
        this.composeView = composeView;
        this.parentComposition = parentComposition;
        this.pendingContent = ComposeNodeUtils.cachedLambda4;
    }

    public final void dispose() {
        // The flag keeps the view-side cleanup to a single run, even if dispose is reached both
        // directly and through ON_DESTROY.
        if(!this.disposed) {
            this.disposed = true;
            AndroidComposeView androidComposeView = this.composeView;
            androidComposeView.getView().setTag(R.id.wrapped_composition_tag, null);
            SourceModel lifecycle = this.observer;
            if(lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.observer = null;
            DelegatingMapAccessor accessor = androidComposeView.g;
            if(accessor != null) {
                accessor.extra.invoke();
            }
            androidComposeView.g = null;
        }
        this.parentComposition.dispose();
    }

    public final void setContent(kotlin.jvm.functions.n content) {
        // The content is not composed here; it is handed to the view and runs once the view
        // reports it is ready for composition.
        this.composeView.setOnReadyForComposition(new MultiActionFunction(26, this, ((androidx.compose.runtime.internal.a) content)));
    }

    @Override
    public final void onStateChanged(BackPressOwner lifecycleOwner, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_DESTROY) {
            this.dispose();
            return;
        }
        // A create event that arrives after disposal is ignored, so a torn-down view is never
        // given content again.
        if(event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            this.setContent(this.pendingContent);
        }
    }
}
