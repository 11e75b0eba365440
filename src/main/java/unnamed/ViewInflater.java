package unnamed;

import android.view.View;

/**
 * Stores only the resource id; the variant argument picks a constructor path but both paths do the
 * same thing, so any variant value is accepted.
 */
public final class ViewInflater {
    public final int resourceId;
    public final LazyValue3 viewCache = new LazyValue3();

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
     * Both lookups share one lazy cache, so whichever runs first builds the view and later calls
     * return that same instance.
     */
    public View viewForScreen(BaseScreenFragment type, kotlin.reflect.v classKClass) {
        // Fails with a NullPointerException if the class reference is null, before any view is
        // built.
        classKClass.getClass();
        SwitchLambda7 switchLambda = new SwitchLambda7(26, type, this);
        return (View) viewCache.getOrInit(switchLambda);
    }

    public View viewForOwner(Object type, kotlin.reflect.v classKClass) {
        // Both calls force a NullPointerException on null arguments before the thunk is created.
        type.getClass();
        classKClass.getClass();
        MultiActionThunk thunk = new MultiActionThunk(type, 9, this, classKClass);
        return (View) viewCache.getOrInit(thunk);
    }
}
