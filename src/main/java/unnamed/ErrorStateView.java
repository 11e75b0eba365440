/*
 * Shared error-display behaviour for any view: implementers store the state, colours, backgrounds
 * and messages, and the default methods apply them to the view. The state is 0 for normal and 1
 * for error. Each state change ends in applyViewState, which restyles the view and then pushes the
 * same state to chained views found by id in the same window. initFromAttributes must run while
 * the view still shows its normal look, because it records that look for later restoration.
 * saveState and restoreState keep the state across instance-state bundles.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public interface ErrorStateView {
    default void restoreState(Bundle bundle) {
        setState(bundle.getInt("state"));
        setErrorMessage(bundle.getCharSequence("errormsg"));
        // The list is cleared before the saved ids are added, so restoring twice does not
        // duplicate entries. A missing list restores as empty.
        getChainedViewIds().clear();
        ArrayList chainedViewIds = getChainedViewIds();
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList("chainedViews");
        chainedViewIds.addAll(integerArrayList == null ? new ArrayList() : integerArrayList);
        applyViewState();
    }

    default void saveState(Bundle bundle) {
        bundle.putInt("state", getState());
        bundle.putIntegerArrayList("chainedViews", getChainedViewIds());
        bundle.putCharSequence("errormsg", getErrorMessage());
    }

    default boolean isErrorState() {
        return getState() == 1;
    }

    default void applyViewState() {
        View view = getView();
        // A state other than 0 or 1 leaves the view unchanged, but the callback and propagation
        // below still run.
        if (getState() == 0) {
            if (view != null) {
                view.setBackground(getNormalBg());
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setHint(getNormalHint());
                if (getNormalTextColor() != null) {
                    textView.setTextColor(getNormalTextColor());
                }
                if (getNormalHintColor() != null) {
                    textView.setHintTextColor(getNormalHintColor());
                }
            }
        } else if (isErrorState()) {
            if (view != null) {
                view.setBackground(getErrorBg());
            }
            if (view instanceof TextView) {
                if (getErrorMessage() != null) {
                    TextView textView2 = (TextView) view;
                    // The text is cleared so that the error message, shown as the hint, is
                    // visible.
                    textView2.setText((CharSequence) null);
                    textView2.setHint(getErrorMessage());
                }
                if (getErrorTextColor() != null) {
                    TextView textView3 = (TextView) view;
                    textView3.setHintTextColor(getErrorTextColor());
                    textView3.setTextColor(getErrorTextColor());
                }
            }
        }
        onStateApplied();
        // Propagate the state to the chained views found in the same view hierarchy
        ArrayList arrayList2 = new ArrayList();
        Iterator it = getChainedViewIds().iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            if (intValue != 0) {
                View view2 = getView();
                View rootView = view2 != null ? view2.getRootView() : null;
                View findViewById = rootView != null ? rootView.findViewById(intValue) : null;
                if (findViewById instanceof ErrorStateView) {
                    arrayList2.add(findViewById);
                }
            }
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ErrorStateView chained = (ErrorStateView) it2.next();
            // A chained view is updated only when its state differs. Because setStateDirect
            // propagates again, this check is what stops two views that chain to each other from
            // bouncing the update back and forth forever.
            if (chained.getState() != getState()) {
                chained.setStateDirect(getState());
            }
        }
    }

    default void initFromAttributes(Context context, AttributeSet attributeSet) {
        View view = getView();
        // In the layout editor, or with no view, nothing is read or recorded.
        if (view == null || view.isInEditMode()) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, at.syrodor.R.styleable.ErrorState);
        try {
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 1) {
                    setErrorBg(obtainStyledAttributes.getDrawable(index));
                } else if (index == 2) {
                    setErrorTextColor(obtainStyledAttributes.getColorStateList(index));
                } else if (index == 0) {
                    // If no resource is given, the default of 0 is stored, which propagation later
                    // skips.
                    getChainedViewIds().add(Integer.valueOf(obtainStyledAttributes.getResourceId(index, 0)));
                }
            }
        } finally {
            // The typed array is recycled even if reading an attribute throws.
            obtainStyledAttributes.recycle();
        }
        View view2 = getView();
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            // The normal hint, colours and background are taken from the view as it is now, so
            // they match what resetToNormal later restores.
            setNormalHint(textView.getHint());
            setNormalHintColor(textView.getHintTextColors());
            setNormalTextColor(textView.getTextColors());
        }
        setNormalBg(view2 != null ? view2.getBackground() : null);
    }

    ArrayList getChainedViewIds();

    Drawable getErrorBg();

    CharSequence getErrorMessage();

    ColorStateList getErrorTextColor();

    Drawable getNormalBg();

    CharSequence getNormalHint();

    ColorStateList getNormalHintColor();

    ColorStateList getNormalTextColor();

    int getState();

    View getView();

    default void resetToNormal() {
        // Calling this in the normal state does nothing, so no restyle or propagation happens.
        if (getState() == 1) {
            setState(0);
            applyViewState();
        }
    }

    default void onStateApplied() {
    }

    void setErrorBg(Drawable errorBg);

    void setErrorMessage(CharSequence errorMessage);

    void setErrorTextColor(ColorStateList errorTextColor);

    default void setErrorWithMessage(CharSequence errorMessage) {
        // The message is set before the state so that applyViewState already sees it when it shows
        // the error.
        setErrorMessage(errorMessage);
        setState(1);
        applyViewState();
    }

    void setNormalBg(Drawable normalBg);

    void setNormalHint(CharSequence normalHint);

    void setNormalHintColor(ColorStateList normalHintColor);

    void setNormalTextColor(ColorStateList normalTextColor);

    void setState(int state);

    default void setStateDirect(int state) {
        setState(state);
        applyViewState();
    }
}
