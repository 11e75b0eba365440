/*
 * Forwards text-view filter, transformation and state calls to a delegate, but only when
 * AccessibilityFeature.isAvailable() reports true; otherwise each call passes its input back
 * unchanged or does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper extends MiscUiHelpers {
    public final EmojiTextViewDelegate delegate;

    public EmojiTextViewHelper(TextView textView) {
        this.delegate = new EmojiTextViewDelegate(textView);
    }

    @Override
    public InputFilter[] applyInputFilters(InputFilter[] filters) {
        if(!AccessibilityFeature.isAvailable()) {
            return filters;
        }
        return this.delegate.applyInputFilters(filters);
    }

    @Override
    public boolean isChecked() {
        return this.delegate.checked;
    }

    @Override
    public void setExpandedState(boolean expanded) {
        // Unlike setSelectedState, this drops the expanded state entirely when the feature is
        // unavailable.
        if(!AccessibilityFeature.isAvailable()) {
            return;
        }
        this.delegate.setExpandedState(expanded);
    }

    @Override
    public void setSelectedState(boolean selected) {
        // Even when the feature is unavailable, the flag is stored on the delegate, so isChecked
        // still returns the last value set.
        if(!AccessibilityFeature.isAvailable()) {
            this.delegate.checked = selected;
            return;
        }
        this.delegate.setSelectedState(selected);
    }

    @Override
    public TransformationMethod setTransformationMethod(TransformationMethod transformationMethod) {
        if(!AccessibilityFeature.isAvailable()) {
            return transformationMethod;
        }
        return this.delegate.setTransformationMethod(transformationMethod);
    }
}
