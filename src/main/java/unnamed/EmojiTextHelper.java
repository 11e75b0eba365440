/*
 * Ties a TextView to the helper held in an OffsetArray and forwards filter, all-caps and enabled
 * calls to that helper's EmojiHelperImpl delegate. loadFromAttributes reads one boolean from the
 * TextView's styled attributes and uses it to enable or disable the helper.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextHelper {

    public final TextView view;
    public final OffsetArray helper;

    public EmojiTextHelper(TextView textView) {
        this.view = textView;
        this.helper = new OffsetArray(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        // The cast requires the delegate to be an EmojiHelperImpl; any other type throws
        // ClassCastException.
        return ((EmojiHelperImpl) this.helper.delegate).getFilters(inputFilterArr);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = this.view.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.TEXT_VIEW, i, 0);
        // The helper is enabled when the attribute at index 14 is not set.
        boolean z = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is given back even if reading it throws.
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    public final void setAllCaps(boolean z) {
        ((EmojiHelperImpl) this.helper.delegate).setAllCaps(z);
    }

    public final void setEnabled(boolean z) {
        ((EmojiHelperImpl) this.helper.delegate).setEnabled(z);
    }
}
