/*
 * Shows one selectable option as a full-width checked text row whose check mark reflects whether
 * the option state holds a selection. The constructor builds and styles the row once. refreshState
 * is where the checked flag is updated from the option state afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import at.syrodor.aza.immoaza.view.option.OptionTextVM;

public final class CheckableOptionView extends FormFieldBase {

    public final OptionItem option;
    public final CheckedTextView checkView;

    @Override
    public final boolean isSelectable() {
        return false;
    }

    public CheckableOptionView(Context context, OptionItem option) {
        super(context);
        this.option = option;
        CheckedTextView v = new CheckedTextView(context);
        // Sets 16 dp of horizontal padding on each side, converted to pixels for this view's
        // display density.
        ViewPaddings.setLeftPadding(v, ViewUtils5.dpToPxInt(v, 16));
        ViewPaddings.setRightPadding(v, ViewUtils5.dpToPxInt(v, 16));
        v.setText(option.text);
        ViewHelper.setTextSizeFromResource(v, 2131165554);
        v.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        v.setTextColor(ViewUtils5.resolveColorAttr(v, android.R.attr.textColorPrimary));
        Drawable image = null;
        // A radio or check drawable is chosen by style. Any other style gets an empty
        // GradientDrawable, so no mark is drawn.
        switch ((OptionTextVM.CheckBoyStyle) option.checkStyle) {
            case RADIO:
                image = v.getContext().getDrawable(2131230922);
                break;
            case CHECK:
                image = v.getContext().getDrawable(2131230917);
                break;
            default:
                image = new GradientDrawable();
                break;
        }
        v.setCheckMarkDrawable(image);
        ClickCallbacks clickHandler = new ClickCallbacks(4, this, v);
        v.setOnClickListener(new DispatchingClickListener2(clickHandler, 7));
        this.checkView = v;
        this.addView(this.checkView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getOptionHeight()));
    }

    @Override
    public final void refreshState() {
        // The row is checked exactly when the option state has a non-null selection; a null
        // selection unchecks it.
        boolean checked = ((OptionState) option.state).getSelection() != null;
        this.checkView.setChecked(checked);
    }
}
