/*
 * Wraps an SVG image view with the same ErrorStateView fields as the text widgets. When a state is
 * applied, it tints the SVG with the error colour in error state and with the normal colour
 * otherwise. The normal colour starts as the view's own SVG colour list, read at the end of
 * construction.
 */
package at.syrodor.customviews.aza;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import at.syrodor.whsvg.SvgImageView;

import java.util.ArrayList;

import unnamed.ErrorStateView;

public final class ErrorStateSvgImageView extends SvgImageView implements ErrorStateView {
    /**
     * Holds this instance so getView returns the widget itself.
     */
    public final ErrorStateSvgImageView view;
    /**
     * Returned by reference, so callers of getChainedViewIds change this list directly.
     */
    public final ArrayList<Integer> chainedViewIds;
    public CharSequence errorMessage;
    public Drawable errorBg;
    public Drawable normalBg;
    public ColorStateList errorTextColor;
    public ColorStateList normalTextColor;
    public CharSequence normalHint;
    public ColorStateList normalHintColor;
    public int state;

    public ErrorStateSvgImageView(Context context) {
        super(context);
        this.view = this;
        this.chainedViewIds = new ArrayList();
        // Stores the current SVG colour list as the normal colour, so leaving error state tints
        // the icon back to it.
        setNormalTextColor(getColorStateList());
    }

    public ErrorStateSvgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.view = this;
        this.chainedViewIds = new ArrayList();
        initFromAttributes(context, attrs);
        // Runs after initFromAttributes, so any normal colour that call stored is replaced here by
        // the view's SVG colour list.
        setNormalTextColor(getColorStateList());
    }

    @Override
    public ArrayList<Integer> getChainedViewIds() {
        return this.chainedViewIds;
    }

    @Override
    public Drawable getErrorBg() {
        return this.errorBg;
    }

    @Override
    public CharSequence getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public ColorStateList getErrorTextColor() {
        return this.errorTextColor;
    }

    @Override
    public Drawable getNormalBg() {
        return this.normalBg;
    }

    @Override
    public CharSequence getNormalHint() {
        return this.normalHint;
    }

    @Override
    public ColorStateList getNormalHintColor() {
        return this.normalHintColor;
    }

    @Override
    public ColorStateList getNormalTextColor() {
        return this.normalTextColor;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public final void onStateApplied() {
        ColorStateList color;
        // Both branches skip a null colour, which leaves the current tint as it is.
        if (isErrorState()) {
            color = getErrorTextColor();
            if (color != null) {
                setSvgColorStateList(color);
            }
            // Returns early so the normal colour is not applied over the error colour.
            return;
        }
        color = getNormalTextColor();
        if (color != null) {
            setSvgColorStateList(color);
        }
    }

    @Override
    public void setErrorBg(Drawable drawable) {
        this.errorBg = drawable;
    }

    @Override
    public void setErrorMessage(CharSequence charSequence) {
        this.errorMessage = charSequence;
    }

    @Override
    public void setErrorTextColor(ColorStateList colorStateList) {
        this.errorTextColor = colorStateList;
    }

    @Override
    public void setNormalBg(Drawable drawable) {
        this.normalBg = drawable;
    }

    @Override
    public void setNormalHint(CharSequence charSequence) {
        // Only stored; an image view shows no hint.
        this.normalHint = charSequence;
    }

    @Override
    public void setNormalHintColor(ColorStateList colorStateList) {
        this.normalHintColor = colorStateList;
    }

    @Override
    public void setNormalTextColor(ColorStateList colorStateList) {
        this.normalTextColor = colorStateList;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }
}
