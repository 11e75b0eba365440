/*
 * Text view form of the error-state widget. It keeps the fields that ErrorStateView reads and
 * writes, such as colours, backgrounds, hint, message, state code and chained view ids. It nests
 * the parent's saved state in a Bundle under "super_state", beside whatever saveState adds. Unlike
 * the edit text, it has no focus or text-change handling of its own.
 */
package at.syrodor.customviews.aza;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleCompat;

import java.util.ArrayList;

import unnamed.ErrorStateView;

public class ErrorStateTextView extends AppCompatTextView implements ErrorStateView {
    /**
     * Holds this instance so getView returns the widget itself.
     */
    public final ErrorStateTextView view;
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

    public ErrorStateTextView(Context context) {
        // Passes a null attribute set and skips initFromAttributes, so every field starts null or
        // 0.
        super(context, null);
        this.view = this;
        this.chainedViewIds = new ArrayList();
    }

    public ErrorStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.view = this;
        this.chainedViewIds = new ArrayList();
        // Runs after the parent has consumed the same attributes, so the interface can read them
        // as well.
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
    public final void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle is neither passed to super nor restored.
        if ((state instanceof Bundle)) {
            final Bundle bundle = (Bundle) state;
            // The parent state is restored before restoreState runs, and saveState must not reuse
            // the "super_state" key.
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
        // Stores the hint without calling setHint, so nothing changes on screen until the
        // interface applies it.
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
