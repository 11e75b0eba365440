/*
 * A clearable text field that implements ErrorStateView by holding its normal and error styling
 * values in public fields. It hands the remaining interface methods to static methods of l_2,
 * always passing itself. An integer state code decides the mode: 1 counts as error and 0 as
 * normal. Typing and gaining focus both call l_2.h, while a change that removes text re-tints the
 * hint from the stored error or normal hint color. Saved instance state is a Bundle that keeps the
 * superclass state beside whatever l_2 adds.
 */
package at.syrodor.aza.bapAza;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.l_2;

import at.syrodor.customviews.widgets.ClearableEditText;

import errorstate.ErrorStateView;

import java.util.ArrayList;

public final class ErrorStateEditText extends ClearableEditText implements ErrorStateView {
    public CharSequence errorMessage;
    public ColorStateList errorTextColor;
    public Drawable errorBg;
    public CharSequence normalHint;
    public ColorStateList normalTextColor;
    public ColorStateList normalHintColor;
    public Drawable normalBg;
    /**
     * State code tested by isErrorState and isNormalState: 1 is error, 0 is normal, and any other
     * value is neither.
     */
    public int state;
    /**
     * Refers to this same instance; getView returns it.
     */
    public final ErrorStateEditText self;
    /**
     * Per-instance id list; getChainedViewIds hands out this list itself, so changes made by
     * callers affect this view.
     */
    public final ArrayList<Integer> chainedViewIds;

    /**
     * Only stores the code; nothing is restyled until applyState runs, as setStateDirect does.
     */
    @Override
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Unlike the other variants, this shows the hint at once as well as keeping it for
     * getNormalHint.
     */
    @Override
    public void setNormalHint(CharSequence normalHint) {
        setHint(normalHint);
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

    /**
     * No-op for this view; hint colors are switched in onTextChanged instead.
     */
    @Override
    public final void updateTextColor() {
    }

    /**
     * self and chainedViewIds are assigned before l_2.d receives this view, so neither is null if
     * it reads them.
     */
    public ErrorStateEditText(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.self = this;
        this.chainedViewIds = new ArrayList<>();
        l_2.d(this, ctx, attrs);
    }

    /**
     * Any change that inserts characters (lengthAfter > 0) calls l_2.h. A change that only removes
     * text re-tints the hint: errorTextColor in state 1, normalHintColor otherwise, and a null
     * color leaves the hint as it is. Example: deleting one character in state 1 gives lengthAfter
     * 0, so the hint takes errorTextColor.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (lengthAfter > 0) {
            l_2.h(this);
        } else if (isErrorState()) {
            if (getErrorTextColor() != null) {
                setHintTextColor(getErrorTextColor());
            }
        } else if (getNormalHintColor() != null) {
            setHintTextColor(getNormalHintColor());
        }
    }

    /**
     * Stores the code and then calls applyState, so the new state takes effect immediately.
     */
    @Override
    public void setStateDirect(int state) {
        setState(state);
        applyState();
    }

    /**
     * Expects the Bundle built by onSaveInstanceState: the superclass state is unwrapped from
     * super_state before l_2.e reads the rest. Any other Parcelable is ignored, and the superclass
     * restore is skipped as well.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("super_state"));
            l_2.e(this, bundle);
        }
    }

    /**
     * The superclass state goes under super_state in a fresh Bundle that l_2.f then adds to;
     * onRestoreInstanceState relies on this layout.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super_state", super.onSaveInstanceState());
        l_2.f(this, bundle);
        return bundle;
    }

    /**
     * Gaining focus calls l_2.h after the normal focus handling; losing focus adds nothing.
     */
    @Override
    public final void onFocusChanged(boolean isFocused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(isFocused, direction, previouslyFocusedRect);
        if (isFocused) {
            l_2.h(this);
        }
    }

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
     * True only for state 1.
     */
    @Override
    public final boolean isErrorState() {
        return getState() == 1;
    }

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
     * Same as setErrorWithMessage(null), which passes null on to l_2.g.
     */
    @Override
    public final void clearErrorMessage() {
        setErrorWithMessage(null);
    }
}
