package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;

/**
 * Binds a property to the view with the given id in its owner: a screen's root view, a view or an
 * activity. The variant argument picks a constructor path but both paths do the same thing, so
 * any variant value is accepted.
 */
public final class ViewInflater<T extends View> {
    public final int resourceId;
    private T view;

    public ViewInflater(int resourceId, int variant) {
        switch (variant) {
            case 1:
                this.resourceId = resourceId;
                return;
            default:
                this.resourceId = resourceId;
                return;
        }
    }

    /**
     * All lookups share one cache, so whichever runs first finds the view and later calls return
     * that same instance. Fails with the view ID and property name when the bound view is absent,
     * and never returns null.
     */
    public T getValue(Object owner, KProperty<?> property) {
        T found = findViewFor(owner, property);
        if (found == null) {
            throw new IllegalStateException("View ID <" + resourceId + "> for <" + property.getName() + "> not found.");
        }
        return found;
    }

    public T inflateViewFor(Object owner, KProperty<?> property) {
        return getValue(owner, property);
    }

    public T inflateView(Object owner, KProperty<?> property) {
        return getValue(owner, property);
    }

    /**
     * Null while the owner has no view holding the id; a miss is not cached, so a later call can
     * still find the view.
     */
    @SuppressWarnings("unchecked")
    public T findViewFor(Object owner, KProperty<?> property) {
        if (view == null) {
            View root;
            if (owner instanceof BaseScreenFragment) {
                root = ((BaseScreenFragment) owner).rootView;
            } else if (owner instanceof View) {
                root = (View) owner;
            } else if (owner instanceof Activity) {
                root = ((Activity) owner).getWindow().getDecorView();
            } else {
                root = null;
            }
            view = root != null ? (T) root.findViewById(resourceId) : null;
        }
        return view;
    }
}
