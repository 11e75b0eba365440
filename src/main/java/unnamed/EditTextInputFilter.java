/*
 * Input filter for a text view that sends typed or pasted text through a shared processor, chosen
 * by that processor's load state. In edit-mode previews and in states other than 0, 1 and 3 the
 * text passes unchanged. In state 1 the inserted text is processed. In states 0 and 3 the text
 * passes unchanged and a listener is registered with the processor.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EditTextInputFilter implements InputFilter {
    public final TextView view;
    public InputFilterListener listener;

    public EditTextInputFilter(TextView view) {
        this.view = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        TextView view = this.view;
        if (view.isInEditMode()) {
            return source;
        }
        int feature = accessibilityFeature.getInstance().getLoadState();
        int i = 0;
        if (feature != 0) {
            if (feature != 1) {
                if (feature != 3) {
                    return source;
                }
            } else if ((destEnd != 0 || destStart != 0 || dest.length() != 0 || source != view.getText()) && source != null) {
                // Cuts the source down to start..end so the processor sees only the inserted
                // range.
                if (!(start == 0 && end == source.length())) {
                    source = source.subSequence(start, end);
                }
                i = source.length();
                return accessibilityFeature.getInstance().process(0, i, 0, source);
            } else {
                return source;
            }
        }
        accessibilityFeature accessibilityFeatureVar = accessibilityFeature.getInstance();
        InputFilterListener inputFilterListenerVar = this.listener;
        // The listener is built once and reused on later calls.
        if (inputFilterListenerVar == null) {
            inputFilterListenerVar = new InputFilterListener(view, this);
            this.listener = inputFilterListenerVar;
        }
        accessibilityFeatureVar.registerInitCallback(inputFilterListenerVar);
        return source;
    }
}
