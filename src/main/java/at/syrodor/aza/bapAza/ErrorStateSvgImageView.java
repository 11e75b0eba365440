/*
 * An SVG image view that implements ErrorStateView with public fields for its normal and error
 * styling values, passing the remaining interface methods to static methods of l_2. Instead of
 * text or hint colors, it applies the color for the current state through setSvgColorStateList in
 * updateTextColor. The constructor runs l_2.d first and then seeds normalTextColor from the view's
 * own color list. An integer state code marks error at 1 and normal at 0. Instance-state saving is
 * not overridden here.
 */
package at.syrodor.aza.bapAza;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.l_2;

import at.syrodor.whsvg.SvgImageView;

import errorstate.ErrorStateView;

import java.util.ArrayList;

public final class ErrorStateSvgImageView extends SvgImageView implements ErrorStateView {
    public CharSequence errorMessage;
    public ColorStateList errorTextColor;
    public Drawable errorBg;
    public CharSequence normalHint;
    public ColorStateList normalTextColor;
    public ColorStateList normalHintColor;
    public Drawable normalBg;
    /**
     * 1 is error and 0 is normal, as isErrorState and isNormalState test.
     */
    public int state;
    public final ErrorStateSvgImageView self;
    public final ArrayList<Integer> chainedViewIds;

    @Override
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only stores the hint without applying it anywhere.
     */
    @Override
    public void setNormalHint(CharSequence normalHint) {
        this.normalHint = normalHint;
    }

    @Override
    public void setNormalTextColor(ColorStateList normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    @Override
    public void setNormalHintColor(ColorStateList normalHintColor) {
        this.normalHintColor = normalHintColor;
    }

    @Override
    public void setNormalBg(Drawable normalBg) {
        this.normalBg = normalBg;
    }

    @Override
    public void setErrorTextColor(ColorStateList errorTextColor) {
        this.errorTextColor = errorTextColor;
    }

    // Tints the SVG with the color belonging to the current state.
    @Override
    public final void updateTextColor() {
        // There is no fallback between the two colors: a null color for the current state leaves
        // the SVG colors unchanged. Example: in state 1 with errorTextColor null, nothing is
        // applied.
        if (isErrorState()) {
            ColorStateList errorColor = getErrorTextColor();
            if (errorColor != null) {
                setSvgColorStateList(errorColor);
            }
        } else {
            ColorStateList normalColor = getNormalTextColor();
            if (normalColor != null) {
                setSvgColorStateList(normalColor);
            }
        }
    }

    /**
     * normalTextColor is read from getColorStateList after l_2.d, so it replaces any value l_2.d
     * may have stored there; if that returns null, updateTextColor leaves the normal tint alone.
     */
    public ErrorStateSvgImageView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.self = this;
        this.chainedViewIds = new ArrayList<>();
        l_2.d(this, ctx, attrs);
        setNormalTextColor(getColorStateList());
    }

    /**
     * Stores the code, then applyState passes this view to l_2.b.
     */
    @Override
    public void setStateDirect(int state) {
        setState(state);
        applyState();
    }

    /**
     * Returns the live list, not a copy.
     */
    @Override
    public ArrayList<Integer> getChainedViewIds() {
        return this.chainedViewIds;
    }

    @Override
    public final void resetErrorStyle() {
        l_2.a(this);
    }

    @Override
    public final ArrayList collectChainedViewIds() {
        return l_2.c(this);
    }

    @Override
    public int getState() {
        return this.state;
    }

    /**
     * True only for state 1; any other code, such as 2 or -1, counts as not an error, and
     * updateTextColor then uses the normal color.
     */
    @Override
    public final boolean isErrorState() {
        return getState() == 1;
    }

    /**
     * True only for state 0, so a code such as 2 is neither normal nor error.
     */
    @Override
    public final boolean isNormalState() {
        return getState() == 0;
    }

    @Override
    public void setErrorBg(Drawable errorBg) {
        this.errorBg = errorBg;
    }

    @Override
    public CharSequence getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public void setErrorMessage(CharSequence errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void setErrorWithMessage(CharSequence errorMessage) {
        l_2.g(this, errorMessage);
    }

    @Override
    public CharSequence getNormalHint() {
        return this.normalHint;
    }

    @Override
    public ColorStateList getErrorTextColor() {
        return this.errorTextColor;
    }

    @Override
    public ColorStateList getNormalTextColor() {
        return this.normalTextColor;
    }

    @Override
    public ColorStateList getNormalHintColor() {
        return this.normalHintColor;
    }

    @Override
    public Drawable getErrorBg() {
        return this.errorBg;
    }

    @Override
    public Drawable getNormalBg() {
        return this.normalBg;
    }

    @Override
    public View getView() {
        return this.self;
    }

    @Override
    public final void applyState() {
        l_2.b(this);
    }

    @Override
    public final void applyErrorStyle() {
        l_2.h(this);
    }

    /**
     * Equivalent to setErrorWithMessage(null).
     */
    @Override
    public final void clearErrorMessage() {
        setErrorWithMessage(null);
    }
}
