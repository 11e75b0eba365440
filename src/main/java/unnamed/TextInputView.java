/*
 * A text input row that places a label, a 1 dp separator and an edit field side by side. When the
 * field item's label is empty, the label and separator are hidden and the edit field takes the
 * row. The same label check decides which view shows errors and which backgrounds are drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.aza.immoaza.view.MarkupView;
import at.syrodor.convenience.platform.WhGravity;

import kotlin.text.StringsKt;

public final class TextInputView
extends InputFieldView {
    public TextInputView(Context context, MarkupFieldItem markupFieldItem) {
        super(context, markupFieldItem);
        int n = this.getDefaultHeight();
        // Label and edit text have zero width and weight 1, so they split the free width equally.
        // All three views use the default height.
        this.getContainer().addView(this.getLabel(), new LinearLayout.LayoutParams(0, n, 1.0f));
        this.getContainer().addView(this.getSeparator(), new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(this, 1), n));
        this.getContainer().addView(this.getEditText(), new LinearLayout.LayoutParams(0, n, 1.0f));
        // 8388627 is start with center_vertical and 8388629 is end with center_vertical, so the
        // label text sits at the start and the entry text at the end.
        this.getLabel().setGravity(8388627);
        ComposeHelpers.setLeftPadding(this.getLabel(), ViewUtils5.dpToPxInt(this, 8));
        this.getEditText().setGravity(8388629);
        ComposeHelpers.setRightPadding(this.getEditText(), ViewUtils5.dpToPxInt(this, 8));
        // Without a label, the edit text gets start padding and start alignment in place of its
        // end alignment.
        if (markupFieldItem.label.length() == 0) {
            ViewVisibility.goneView(this.getSeparator());
            ViewVisibility.goneView(this.getLabel());
            ComposeHelpers.setLeftPadding(this.getEditText(), ViewUtils5.dpToPxInt(this, 8));
            this.getEditText().setGravity(8388627);
        }
    }

    @Override
    public TextView getErrorAbleView() {
        // Errors show on the label when one exists and on the edit text otherwise.
        if (this.getVm().label.length() == 0) {
            return this.getEditText();
        }
        return this.getLabel();
    }

    @Override
    public final Drawable createEditTextBackground(boolean bl, boolean bl2) {
        Drawable drawable;
        // A blank label, including one of only spaces, gets the MarkupView background; any other
        // label gets a border drawable with RIGHT. The second flag picks between two colour
        // attributes for either drawable.
        if (StringsKt.isBlank(this.getVm().label)) {
            drawable = MarkupView.createBackgroundDrawable(this, this.getVm().shape, null, bl, bl2 == false ? ViewUtils5.resolveColorAttr(this, 2130969284) : ViewUtils5.resolveColorAttr(this, 2130969282), 2);
        } else {
            drawable = this.createBorderDrawable(this.getVm().shape, WhGravity.RIGHT, bl, bl2 == false ? ViewUtils5.resolveColorAttr(this, 2130969284) : ViewUtils5.resolveColorAttr(this, 2130969282));
        }
        return drawable;
    }

    @Override
    public final Drawable createLabelBackground(boolean bl) {
        return this.createBorderDrawable(this.getVm().shape, WhGravity.LEFT, bl, ViewUtils5.resolveColorAttr(this, 2130969285));
    }
}
