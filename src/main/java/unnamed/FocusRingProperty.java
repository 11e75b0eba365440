/*
 * Animatable float property over FocusRingDrawable's k field: get returns the value boxed, and
 * setValue stores it and then invalidates the drawable so it redraws.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingProperty extends FloatProperty {
    public FocusRingProperty(String str) {
        super(str);
    }

    @Override
    public final Object get(Object obj) {
        return ((FocusRingDrawable) obj).k;
    }

    @Override
    public final void setValue(Object obj, float f) {
        // Any object that is not a FocusRingDrawable fails this cast with ClassCastException.
        FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
        focusRingDrawable.k = f;
        focusRingDrawable.invalidateSelf();
    }
}
