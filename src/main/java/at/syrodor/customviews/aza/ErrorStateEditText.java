/*
 * Adds error-state bookkeeping to a clearable edit text by holding the fields that the
 * ErrorStateView interface reads and writes. These are the normal and error colours, backgrounds,
 * hint, message, a state code and a list of chained view ids. Gaining focus or typing text calls
 * resetToNormal, while an emptied field recolours its hint according to isErrorState. Saved state
 * nests the parent's state in a Bundle under "super_state", next to whatever saveState writes.
 */
package at.syrodor.customviews.aza;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.os.BundleCompat;

import at.syrodor.customviews.widgets.ClearableEditText;

import java.util.ArrayList;

import unnamed.ErrorStateView;

public final class ErrorStateEditText extends ClearableEditText implements ErrorStateView {
    /**
     * Holds this instance so getView can hand back the widget itself.
     */
    public final ErrorStateEditText view;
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
    /**
     * Plain int whose meaning is left to isErrorState and the other ErrorStateView methods.
     */
    public int state;

    /**
     * The code-only constructor skips initFromAttributes, so every field starts null or 0.
     */
    public ErrorStateEditText(Context context) {
        super(context);
        this.view = this;
        this.chainedViewIds = new ArrayList();
    }

    public ErrorStateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.view = this;
        this.chainedViewIds = new ArrayList();
        initFromAttributes(context, attrs);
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
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only gaining focus resets, so losing focus keeps an error shown.
        if (focused) {
            resetToNormal();
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle is neither passed to super nor restored.
        if ((state instanceof Bundle)) {
            final Bundle bundle = (Bundle) state;
            // onSaveInstanceState writes the parent state under this same key, so saveState must
            // not reuse "super_state".
            super.onRestoreInstanceState(BundleCompat.getParcelable(bundle, "super_state", Parcelable.class));
            restoreState(bundle);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super_state", super.onSaveInstanceState());
        saveState(bundle);
        return bundle;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // lengthAfter counts inserted characters, not the text length. Deleting one character of
        // "ab" gives 0 while "a" remains, so the hint colour branches run even though no hint is
        // shown.
        if (lengthAfter > 0) {
            resetToNormal();
        } else if (isErrorState()) {
            // A null colour leaves the current hint colour in place; the same holds for the normal
            // branch.
            if (getErrorTextColor() != null) {
                setHintTextColor(getErrorTextColor());
            }
        } else if (getNormalHintColor() != null) {
            setHintTextColor(getNormalHintColor());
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
        // The hint is shown at once as well as stored, unlike the other error-state widgets.
        setHint(charSequence);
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
