/*
 * Text input field view that shows errors on its EditText and builds both backgrounds from the
 * view model's drawableSpec. The edit-text background comes from FormFieldBase.createBackground
 * with WhGravity.RIGHT, and the label background uses WhGravity.LEFT with a color resolved from an
 * attribute id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import at.syrodor.convenience.platform.WhGravity;

public final class WhTextFieldView extends InputFieldView {
    @Override
    public TextView getErrorAbleView() {
        return this.getEditText();
    }

    @Override
    public final Drawable createEditTextBackground(boolean z, boolean z2) {
        return FormFieldBase.createBackground(this, this.getVm().drawableSpec, WhGravity.RIGHT, z, 0, 8);
    }

    @Override
    public final Drawable createLabelBackground(boolean z) {
        return this.buildBackground(this.getVm().drawableSpec, WhGravity.LEFT, z, ViewUtils5.resolveColorAttr(this, 2130969285));
    }

    public WhTextFieldView(Context context, AbstractMarkupField abstractMarkupField) {
        super(context, abstractMarkupField);
    }
}
