package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.customviews.forms.inputviews.FormsInputView;

public final class LabeledInputView extends FormsInputView {
    public LabeledInputView(Context context, TextView textView) {
        super(context, null);
        // Wraps the text view in its content size, vertically centred (gravity 16), with a 12dp
        // right margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 16;
        layoutParams.rightMargin = ViewUtils5.dpToPxInt(this, 12);
        getContainer().addView(textView, layoutParams);
    }
}
