/*
 * Wraps another Drawable.ConstantState and forwards theme and configuration queries to it
 * unchanged. Each newDrawable variant asks it for a fresh drawable with the same resources and
 * theme, casts that drawable to VectorDrawable and stores it as delegateDrawable in a new
 * VectorDrawableWrapperImpl. The wrapper, not the inner drawable, is returned.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    @Override
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    public VectorConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper wrapper = new VectorDrawableWrapperImpl();
        // A delegate that builds anything other than a VectorDrawable makes this cast throw
        // ClassCastException, and the same holds in both overloads below.
        wrapper.delegateDrawable = (VectorDrawable) delegate.newDrawable();
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableWrapper wrapper = new VectorDrawableWrapperImpl();
        wrapper.delegateDrawable = (VectorDrawable) delegate.newDrawable(res);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableWrapper wrapper = new VectorDrawableWrapperImpl();
        wrapper.delegateDrawable = (VectorDrawable) delegate.newDrawable(res, theme);
        return wrapper;
    }
}
