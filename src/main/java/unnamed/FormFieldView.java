/*
 * Builds a horizontal form row from a text label, a thin divider and a checkbox centred in a
 * square container, all as tall as getDefaultHeight(). The checkbox and the view model's
 * checkedState stay in step both ways. A user toggle writes to the model and emits
 * MarkupView$UpdateCallerSource.INSIDE on the view update relay, while refreshColors copies the
 * model back into the box. refreshColors also recolours the divider, the label text and both
 * backgrounds according to shouldShowError().
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.aza.immoaza.view.MarkupView$UpdateCallerSource;
import at.syrodor.convenience.platform.WhGravity;

public final class FormFieldView extends FormFieldBase {

    public final ErrorViewModel viewModel;

    public final TextView label;

    public final FrameLayout checkContainer;

    public final CheckBox checkBox;

    public final View divider;

    public FormFieldView(Context context, ErrorViewModel vm) {
        super(context);
        TextView view;
        FrameLayout frameLayout;
        CheckBox checkBox1;
        View view1;
        LinearLayout linearLayout;
        CheckBox checkBox2;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeHandler2;
        this.viewModel = vm;
        view = new TextView(context);
        view.setText(vm.label);
        ViewHelper.setTextSizeFromResource(view, 2131165554);
        view.setGravity(8388627);
        // Left padding is 8 times the display density, truncated to int; a density of 2.75 gives
        // 22 px.
        ComposeHelpers.setLeftPadding(view, (int) (context.getResources().getDisplayMetrics().density * 8.0f));
        this.label = view;
        checkBox1 = new CheckBox(context);
        checkBox2 = checkBox1;
        checkBox1.setGravity(17);
        checkBox1.setButtonDrawable(2131230917);
        // The model is updated before the relay is notified, so anything reacting to INSIDE reads
        // the new checked value.
        checkedChangeHandler2 = (compoundButton, isChecked) -> {
            this.viewModel.checkedState.setChecked(isChecked);
            getViewUpdateRelay().accept(MarkupView$UpdateCallerSource.INSIDE);
        };
        checkBox1.setOnCheckedChangeListener(checkedChangeHandler2);
        this.checkBox = checkBox2;
        frameLayout = new FrameLayout(context);
        frameLayout.addView(this.checkBox, new FrameLayout.LayoutParams(-2, -2, 17));
        this.checkContainer = frameLayout;
        view1 = new View(context);
        this.divider = view1;
        linearLayout = new LinearLayout(context);
        setContentLayout(linearLayout);
        setOrientation(0);
        int i = getDefaultHeight();
        // The label gets width 0 with weight 1, so it takes all the width left over after the
        // divider and the square checkbox container of side i.
        linearLayout.addView(this.label, new LinearLayout.LayoutParams(0, i, 1.0f));
        linearLayout.addView(this.divider, new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(this, 1), i));
        linearLayout.addView(this.checkContainer, new LinearLayout.LayoutParams(i, i));
    }

    @Override
    public final boolean shouldShowError() {
        // XOR with true negates isValid, so an error shows only when showing errors is allowed and
        // validation fails.
        return (getAllowShowError() && (this.viewModel.validation.isValid() ^ true));
    }

    @Override
    public final void refreshColors() {
        boolean error = shouldShowError();
        // The same error attribute colours the divider and the label text; the two non-error
        // attributes differ.
        int color = error ? ViewUtils5.resolveColorAttr(this, 2130968876) : ViewUtils5.resolveColorAttr(this, 2130968723);
        this.divider.setBackgroundColor(color);
        Drawable background = backgroundDrawable(this, this.viewModel.backgroundStyle, WhGravity.LEFT, error, 0, 8);
        this.label.setBackground(background);
        int i = error ? ViewUtils5.resolveColorAttr(this, 2130968876) : ViewUtils5.resolveColorAttr(this, 16842806);
        this.label.setTextColor(i);
        Drawable bg = backgroundDrawable(this, this.viewModel.backgroundStyle, WhGravity.RIGHT, error, 0, 8);
        this.checkContainer.setBackground(bg);
        // The model's state is pushed into the box last. If it differs from the box,
        // CompoundButton calls the listener set in the constructor, which writes the same value
        // back and emits another INSIDE update.
        boolean isChecked = this.viewModel.checkedState.isChecked();
        this.checkBox.setChecked(isChecked);
    }

    public final ErrorViewModel getVm() {
        return this.viewModel;
    }
}
