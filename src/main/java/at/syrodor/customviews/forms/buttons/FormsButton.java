package at.syrodor.customviews.forms.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import unnamed.RippleBackgroundHost;

/**
 * Button that wraps its context in a fixed theme overlay before construction and installs a ripple
 * background from the host interface.
 */
public final class FormsButton extends TextView implements RippleBackgroundHost {
    public FormsButton(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 4);
    }

    public FormsButton(Context ctx) {
        this(ctx, null, 6);
    }

    public FormsButton(Context ctx, AttributeSet attrs, int defStyleAttr) {
        // Bit 2 of the third argument drops the XML attributes, so the two-argument constructor
        // (4) keeps them while the one-argument one (6) passes none.
        super(new ContextThemeWrapper(ctx, 2132017619), (defStyleAttr & 2) != 0 ? null : attrs, android.R.attr.textViewStyle);
        RippleBackgroundHost.super.setRippleBackground();
    }

    @Override
    public View getView() {
        return this;
    }
}
