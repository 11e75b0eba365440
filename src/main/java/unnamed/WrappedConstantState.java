/*
 * A Drawable.ConstantState with two behaviours chosen by variant. Variant 0 delegates to the
 * wrapped ConstantState held in state and places each drawable it creates inside a new
 * DrawableWrapper. Any other variant creates a WrappedStateDrawable around this state and
 * otherwise uses the ConstantState defaults.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final int variant;
    /**
     * Under variant 0 this must be a Drawable.ConstantState, since every method casts it to one.
     */
    public final Object state;

    public WrappedConstantState(final Object state, final int variant) {
        this.variant = variant;
        super();
        this.state = state;
    }

    public boolean canApplyTheme() {
        switch (this.variant) {
            default: {
                return super.canApplyTheme();
            }
            case 0: {
                // Theme support follows the wrapped state under variant 0.
                return ((Drawable.ConstantState)this.state).canApplyTheme();
            }
        }
    }

    public final int getChangingConfigurations() {
        switch (this.variant) {
            case 0: {
                return ((Drawable.ConstantState)this.state).getChangingConfigurations();
            }
            default: {
                // Other variants report no configuration changes that would invalidate drawables
                // created from this state.
                return 0;
            }
        }
    }

    public final Drawable newDrawable() {
        switch (this.variant) {
            case 0: {
                // The inner drawable is created first and then given the wrapper's callback, so it
                // reports through whatever that field holds.
                final DrawableWrapper drawableWrapper = new DrawableWrapper(null);
                ((Drawable)(drawableWrapper.drawable = ((Drawable.ConstantState)this.state).newDrawable())).setCallback(drawableWrapper.callback);
                return drawableWrapper;
            }
            default: {
                return new WrappedStateDrawable(this);
            }
        }
    }

    public final Drawable newDrawable(final Resources resources) {
        switch (this.variant) {
            default: {
                // Other variants ignore the resources argument and create the same drawable as the
                // no-argument overload.
                return new WrappedStateDrawable(this);
            }
            case 0: {
                final DrawableWrapper drawableWrapper = new DrawableWrapper(null);
                ((Drawable)(drawableWrapper.drawable = ((Drawable.ConstantState)this.state).newDrawable(resources))).setCallback(drawableWrapper.callback);
                return drawableWrapper;
            }
        }
    }

    public Drawable newDrawable(final Resources resources, final Resources.Theme theme) {
        switch (this.variant) {
            default: {
                // The platform default for this overload calls newDrawable(resources), so other
                // variants again yield a WrappedStateDrawable.
                return super.newDrawable(resources, theme);
            }
            case 0: {
                final DrawableWrapper drawableWrapper = new DrawableWrapper(null);
                ((Drawable)(drawableWrapper.drawable = ((Drawable.ConstantState)this.state).newDrawable(resources, theme))).setCallback(drawableWrapper.callback);
                return drawableWrapper;
            }
        }
    }
}
