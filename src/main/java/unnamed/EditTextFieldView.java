/*
 * Lays out a form input row as a square label, a 1 dp separator and an edit text. The label and
 * edit text get backgrounds built from the view model's shape, with left and right gravity
 * respectively.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.convenience.platform.WhGravity;

public final class EditTextFieldView extends InputFieldView {
    public EditTextFieldView(Context context, MarkupTextField textField) {
        super(context, textField);
        int defaultHeight = getDefaultHeight();
        // A required field's edit text gets zero width and weight 1, so it fills the row's
        // remaining width. Otherwise it is six heights wide: 288 px for a 48 px default height.
        ViewGroup.LayoutParams params = textField.isRequired
                ? new LinearLayout.LayoutParams(0, defaultHeight, 1.0f)
                : new ViewGroup.LayoutParams(defaultHeight * 6, defaultHeight);
        getContainer().addView(getLabel(), new LinearLayout.LayoutParams(defaultHeight, defaultHeight));
        getContainer().addView(getSeparator(), new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(this, 1), defaultHeight));
        getContainer().addView(getEditText(), params);
    }

    @Override
    public TextView getErrorAbleView() {
        return getEditText();
    }

    @Override
    public final Drawable createEditTextBackground(boolean hasError, boolean isRequired) {
        return FormFieldBase.createBackgroundDefault(this, getVm().shape, WhGravity.RIGHT, hasError, 0, 8);
    }

    @Override
    public final Drawable createLabelBackground(boolean hasError) {
        return createBackground(getVm().shape, WhGravity.LEFT, hasError,
                ViewUtils5.resolveColorAttr(this, 2130969285));
    }
}
