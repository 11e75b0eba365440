/*
 * Form input view that adds the given text view to its container at construction. The text view is
 * sized to its content, vertically centred and given a 12 dp right margin converted to pixels.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.customviews.forms.inputviews.FormsInputView;

public final class LabeledInputView extends FormsInputView {
    public LabeledInputView(Context context, TextView textView) {
        super(context, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = ViewUtils5.dpToPxInt(this, 12);
        getContainer().addView(textView, layoutParams);
    }
}
