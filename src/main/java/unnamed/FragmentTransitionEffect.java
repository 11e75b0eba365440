/*
 * Base for an effect run on a fragment container. Subclasses must supply start and end, while the
 * cancel and commit hooks do nothing by default. canceled and complete are plain flags this class
 * never changes.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class FragmentTransitionEffect {
    public boolean canceled = false;
    public boolean complete = false;

    public abstract void start(ViewGroup container);

    public void onCancel(ViewGroup container) {}

    public void onCommit(Configuration2 operations, ViewGroup container) {}

    public abstract void end(ViewGroup container);

    public boolean isFragmentEffect() {
        return this instanceof androidx.fragment.app.f;
    }
}
