/*
 * Accessibility delegate for a Material TextInputLayout that merges the layout's typed text, hint,
 * helper text, placeholder, error and counter state into the accessibility node of its field. The
 * node text prefers the typed text, then the hint with any helper text, then the placeholder.
 * Finally, the icon delegate reached through the layout's c field gets both the node and the
 * populated events.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {

    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeHelper accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence helperText = textInputLayout.getHelperText();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout.A1;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is reported when there is error text or, failing that, a counter overflow
        // description.
        boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String string = hasHint ? hint.toString() : "";
        // Helper text joins the hint only when the indicator's captionState is 2 and it has a
        // helper view with non-empty text. For example, hint "Name" and helper "Required" give
        // "Name, Required".
        if (!TextUtils.isEmpty(helperText)) {
            CaptionIndicator indicatorViewController = textInputLayout.k;
            if (indicatorViewController.captionState == 2 && indicatorViewController.helperTextView != null && !TextUtils.isEmpty(indicatorViewController.helperText)) {
                if (TextUtils.isEmpty(string)) {
                    string = helperText.toString();
                } else {
                    string = string + ", " + helperText;
                }
            }
        }
        StartIconLayout startLayout = textInputLayout.b;
        View labelView = startLayout.prefixView;
        // Visibility 0 is View.VISIBLE. A visible prefix view is declared as the label for this
        // node and is read before it; otherwise traversal follows the start icon button.
        if (labelView.getVisibility() == 0) {
            accessibilityNodeInfoCompat.info.setLabelFor(labelView);
            accessibilityNodeInfoCompat.info.setTraversalAfter(labelView);
        } else {
            CheckableImageButton checkableImageButton = startLayout.iconButton;
            accessibilityNodeInfoCompat.info.setTraversalAfter(checkableImageButton);
        }
        AccessibilityNodeInfo nodeInfoCopy = accessibilityNodeInfoCompat.info;
        // Typed text wins. With no text, the hint string is used, with the placeholder appended
        // only while A1 is false. With neither, the placeholder is used alone.
        if (hasText) {
            accessibilityNodeInfoCompat.setText(text);
        } else if (!TextUtils.isEmpty(string)) {
            accessibilityNodeInfoCompat.setText(string);
            if (!hintExpanded && placeholderText != null) {
                accessibilityNodeInfoCompat.setText(string + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.setText(placeholderText);
        }
        // The hint string is also set as hint text, marked as showing only while the field is
        // empty.
        if (!TextUtils.isEmpty(string)) {
            nodeInfoCopy.setHintText(string);
            nodeInfoCopy.setShowingHintText(!hasText);
        }
        // A max length is reported only when the text length equals the counter max: 10 characters
        // with max 10 gives 10, while 9 characters gives -1.
        nodeInfoCopy.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (showError) {
            // Error text takes priority over the counter overflow description.
            nodeInfoCopy.setError(!errorEmpty ? error : counterOverflowDescription);
        }
        textInputLayout.c.getIconDelegate().onInitializeAccessibilityNodeInfo(accessibilityNodeInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // Events are passed to the same icon delegate after the default population.
        this.inputLayout.c.getIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
