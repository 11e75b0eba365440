/*
 * A View whose error state mirrors that of neighbouring views. applyViewState first resets the
 * state to 0. It then looks up each adjacent id in the root view and switches to 1 when any
 * neighbour found there is an ErrorStateView in error. Finally it hands over to the interface's
 * default applyViewState. The backgrounds, colours, hint and message that the interface works with
 * are plain fields behind getters and setters. Saved instance state is a Bundle holding the
 * superclass state, the adjacent ids and whatever the interface's saveState adds.
 */
package at.syrodor.aza.bapAza.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.os.BundleCompat;
import unnamed.ErrorStateView;

public final class AzaAttributeSeparator extends View implements ErrorStateView {
    /**
     * Each entry is a string id, resolved to a view by the string's hashCode. The list is filled
     * by callers through getAdjacentViewIds and is restored from saved state.
     */
    public final ArrayList<String> adjacentViewIds;

    @NotNull
    public final ArrayList<Integer> chainedViewIds;

    @Nullable
    public Drawable errorBg;

    @Nullable
    public CharSequence errorMessage;

    @Nullable
    public ColorStateList errorTextColor;

    @Nullable
    public Drawable normalBg;

    @Nullable
    public CharSequence normalHint;

    @Nullable
    public ColorStateList normalHintColor;

    @Nullable
    public ColorStateList normalTextColor;
    public final AzaAttributeSeparator self;
    /**
     * 1 when applyViewState found an adjacent view in error, otherwise 0.
     */
    public int state;

    /**
     * This code-built constructor does not call initFromAttributes, unlike the XML constructor.
     */
    public AzaAttributeSeparator(Context context) {
        super(context);
        this.self = this;
        this.chainedViewIds = new ArrayList();
        this.adjacentViewIds = new ArrayList<>();
    }

    @Override // unnamed.ErrorStateView
    public final void applyViewState() {
        View rootView;
        // Resetting first clears an earlier error once no neighbour reports one any more.
        setState(0);
        Iterator iterator = this.adjacentViewIds.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String adjacentViewId = (String) iterator.next();
            // Empty ids are skipped. Searching from the root view lets neighbours live anywhere in
            // the window's hierarchy.
            if (adjacentViewId.length() != 0 && (rootView = getRootView()) != null) {
                // The view id is the string's hashCode, so a neighbour must carry that id to be
                // found; for example, "abc" looks up id 96354.
                View findViewById = rootView.findViewById(adjacentViewId.hashCode());
                if ((findViewById instanceof ErrorStateView) && ((ErrorStateView) findViewById).isErrorState()) {
                    setState(1);
                    // The first neighbour in error is enough, so the loop stops there.
                    break;
                }
            }
        }
        // The default is applied after the state is settled, so it sees the final value.
        ErrorStateView.super.applyViewState();
    }

    public final ArrayList<String> getAdjacentViewIds() {
        return this.adjacentViewIds;
    }

    @Override // unnamed.ErrorStateView
    @NotNull
    public ArrayList<Integer> getChainedViewIds() {
        return this.chainedViewIds;
    }

    @Override // unnamed.ErrorStateView
    @Nullable
    public Drawable getErrorBg() {
        return this.errorBg;
    }

    @Override // unnamed.ErrorStateView
    @Nullable
    public CharSequence getErrorMessage() {
        return this.errorMessage;
    }

    @Override // unnamed.ErrorStateView
    @Nullable
    public ColorStateList getErrorTextColor() {
        return this.errorTextColor;
    }

    @Override // unnamed.ErrorStateView
    @Nullable
    public Drawable getNormalBg() {
        return this.normalBg;
    }

    @Override // unnamed.ErrorStateView
    @Nullable
    public CharSequence getNormalHint() {
        return this.normalHint;
    }

    @Override // unnamed.ErrorStateView
    @Nullable
    public ColorStateList getNormalHintColor() {
        return this.normalHintColor;
    }

    @Override // unnamed.ErrorStateView
    @Nullable
    public ColorStateList getNormalTextColor() {
        return this.normalTextColor;
    }

    @Override // unnamed.ErrorStateView
    public int getState() {
        return this.state;
    }

    @Override // unnamed.ErrorStateView
    public View getView() {
        return this.self;
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Anything other than a Bundle is ignored entirely, and the superclass state is not
        // restored either.
        if (!(parcelable instanceof Bundle)) {
            parcelable = null;
        }
        Bundle bundle = (Bundle) parcelable;
        if (bundle != null) {
            // The key must match the one written in onSaveInstanceState.
            super.onRestoreInstanceState(BundleCompat.getParcelable(bundle, "super_state", Parcelable.class));
            // Clearing first makes the restored list replace the current ids rather than append to
            // them.
            this.adjacentViewIds.clear();
            ArrayList<String> stringArrayList = bundle.getStringArrayList("adj");
            if (stringArrayList != null) {
                this.adjacentViewIds.addAll(stringArrayList);
            }
            // The interface reads its own part of the state back from the same Bundle.
            restoreState(bundle);
        }
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The superclass state, the adjacent ids and the interface's state all share one Bundle,
        // read back in onRestoreInstanceState.
        bundle.putParcelable("super_state", super.onSaveInstanceState());
        bundle.putStringArrayList("adj", this.adjacentViewIds);
        saveState(bundle);
        return bundle;
    }

    @Override // unnamed.ErrorStateView
    public void setErrorBg(@Nullable Drawable drawable) {
        this.errorBg = drawable;
    }

    @Override // unnamed.ErrorStateView
    public void setErrorMessage(@Nullable CharSequence charSequence) {
        this.errorMessage = charSequence;
    }

    @Override // unnamed.ErrorStateView
    public void setErrorTextColor(@Nullable ColorStateList colorStateList) {
        this.errorTextColor = colorStateList;
    }

    @Override // unnamed.ErrorStateView
    public void setNormalBg(@Nullable Drawable drawable) {
        this.normalBg = drawable;
    }

    @Override // unnamed.ErrorStateView
    public void setNormalHint(@Nullable CharSequence charSequence) {
        this.normalHint = charSequence;
    }

    @Override // unnamed.ErrorStateView
    public void setNormalHintColor(@Nullable ColorStateList colorStateList) {
        this.normalHintColor = colorStateList;
    }

    @Override // unnamed.ErrorStateView
    public void setNormalTextColor(@Nullable ColorStateList colorStateList) {
        this.normalTextColor = colorStateList;
    }

    @Override // unnamed.ErrorStateView
    public void setState(int state) {
        this.state = state;
    }

    /**
     * The XML constructor sets up the same lists as the code one, then also reads the XML
     * attributes.
     */
    public AzaAttributeSeparator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.self = this;
        this.chainedViewIds = new ArrayList();
        this.adjacentViewIds = new ArrayList<>();
        initFromAttributes(context, attributeSet);
    }
}
