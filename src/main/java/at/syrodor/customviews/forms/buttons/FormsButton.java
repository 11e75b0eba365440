/*
 * A TextView-based button that wraps its context in a fixed theme overlay before the superclass
 * reads any attributes, and then applies the ripple background that RippleBackgroundHost's default
 * method provides.
 */
package at.syrodor.customviews.forms.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import unnamed.RippleBackgroundHost;

public final class FormsButton extends TextView implements RippleBackgroundHost {
    public FormsButton(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, android.R.attr.textViewStyle);
    }

    public FormsButton(Context ctx) {
        this(ctx, null);
    }

    public FormsButton(Context ctx, AttributeSet attrs, int defStyleAttr) {
        // The shorter constructors default the style attribute to textViewStyle; the one-argument
        // one passes no XML attributes.
        super(new ContextThemeWrapper(ctx, 2132017619), attrs, defStyleAttr);
        // This runs after super() so that the themed context and the resolved attributes are
        // already in place when the ripple is set.
        RippleBackgroundHost.super.setRippleBackground();
    }

    @Override
    public View getView() {
        // The host interface is given the button itself as its view.
        return this;
    }
}
