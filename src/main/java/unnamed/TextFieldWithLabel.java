/*
 * An input field view laid out as a row: the edit text, a one-dp separator, then a square label.
 * The edit text background is built for the left side and the label background for the right.
 * Errors are shown on the edit text.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.convenience.platform.WhGravity;

public final class TextFieldWithLabel extends InputFieldView {

    public TextFieldWithLabel(Context context, MarkupTextField vm) {
        super(context, vm);

        int height = getDefaultHeight();
        // A required field gives the edit text width 0 and weight 1, so it fills the rest of the
        // row. Other fields get a fixed width of six heights: for example, a height of 48 px gives
        // 288 px.
        ViewGroup.LayoutParams textFieldParams = vm.isRequired
                ? new LinearLayout.LayoutParams(0, height, 1.0F)
                : new ViewGroup.LayoutParams(height * 6, height);

        getContainer().addView(getEditText(), textFieldParams);
        getContainer().addView(getSeparator(), new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(this, 1), height));
        // The label is a square of the default height, the same height every child uses.
        getContainer().addView(getLabel(), new LinearLayout.LayoutParams(height, height));
    }

    @Override
    public TextView getErrorAbleView() {
        return getEditText();
    }

    @Override
    public final Drawable createEditTextBackground(boolean isFocused, boolean isMultiline) {
        return RoundedBackgrounds.editTextBackground$default(this, getVm().backgroundStyle, WhGravity.LEFT, isFocused, 0, 8);
    }

    @Override
    public final Drawable createLabelBackground(boolean isFocused) {
        return labelBackground(getVm().backgroundStyle, WhGravity.RIGHT, isFocused, ViewUtils5.resolveColorAttr(this, 2130969285));
    }
}
