/*
 * An EditText that shows a clear icon as its right compound drawable whenever it holds text and is
 * enabled. Tapping the icon empties the field and requests focus. Any change of the text also
 * removes the error shown on the field. The icon comes from the ClearableEditText styleable in
 * XML, so the one-argument constructor leaves it null. Both constructors register the same two
 * watchers and the drawable click listener, in that order, through the clickable-drawable base
 * class.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import at.syrodor.R;

public class ClearableEditText extends EditTextWithClickableDrawables {
    /**
     * This stays null when no attribute supplies it, and then the right drawable slot is simply
     * cleared.
     */
    public Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context, null);
        addTextChangedListener(errorResetWatcher());
        setDrawableClickListener(clearOnDrawableClick());
        addTextChangedListener(clearIconWatcher());
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(errorResetWatcher());

        // Only attributes actually present in XML are visited, through getIndexCount and getIndex.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
        typedArray.getClass();
        int count = typedArray.getIndexCount();
        int i = 0;
        while (i < count) {
            int index = typedArray.getIndex(i);
            // Index 0 of the styleable is the clear drawable; other attributes are ignored.
            if (index == 0) {
                this.clearDrawable = typedArray.getDrawable(index);
            }
            i++;
        }
        typedArray.recycle();

        setDrawableClickListener(clearOnDrawableClick());
        addTextChangedListener(clearIconWatcher());
    }

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling removes all compound drawables; enabling again shows the clear icon if there is text.
        if (!enabled) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (length() > 0) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
            // The 8dp padding is truncated to whole pixels. A density of 1.5 gives 12px, and 2.0
            // gives 16px.
            setCompoundDrawablePadding((int) (8 * getResources().getDisplayMetrics().density));
        }
    }

    /**
     * Any change of the text clears the error shown on the field.
     */
    private TextWatcher errorResetWatcher() {
        return new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setError(null);
            }
        };
    }

    private TextWatcher clearIconWatcher() {
        return new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Both conditions are needed. An enabled empty field and a disabled field with
                // text both show no icon.
                if (editable.length() > 0 && isEnabled()) {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
                    setCompoundDrawablePadding((int) (8 * getResources().getDisplayMetrics().density));
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        };
    }

    /**
     * A click on the drawable clears the text; a disabled field is never cleared.
     */
    private DrawableClickListener clearOnDrawableClick() {
        return (editText, position) -> {
            if (isEnabled()) {
                // Clearing the text fires the watchers, which hide the icon and remove any error.
                editText.setText(null);
                editText.requestFocusFromTouch();
            }
        };
    }

    /**
     * Empty bodies for the two unused callbacks leave subclasses to implement only
     * afterTextChanged.
     */
    private abstract static class AfterTextChangedWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
