/*
 * Shows a form field's formatted value, or a hint when it has none, tinting the hint and adding an
 * error icon while the field is in error. An error counts only when showing errors is allowed and
 * the view model reports itself invalid. refresh recomputes the background, text, icon and hint
 * from the view model each time it runs.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.Objects;

public final class ValidatedFieldView extends FormFieldBase {
    public final ShapedItemGroup vm;
    public final TextView errorText;
    public final TintedSvgDrawable errorDrawable;

    public ValidatedFieldView(Context context, ShapedItemGroup vm) {
        super(context);
        this.vm = vm;
        // The error icon is square, with width and height both set to getErrorDrawableSize.
        errorDrawable = new TintedSvgDrawable(Objects.requireNonNull(getResources()), 2131886121, getErrorDrawableSize(), getErrorDrawableSize());
        TextView view = new TextView(context);
        int padding = ViewUtils5.dpToPxInt(view, 8);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(ViewUtils5.resolveColorAttr(view, android.R.attr.textColorPrimary));
        ViewHelper.setTextSizeFromResource(view, 2131165554);
        errorText = view;
        ViewActionLambda clickAction = new ViewActionLambda(this, 8);
        setOnClickListener(new ClickListenerLambda(clickAction, 8));
        addContent(errorText);
    }

    @Override
    public final boolean hasError() {
        return getAllowShowError() && !vm.isValid();
    }

    @Override
    public final void refresh() {
        boolean error = hasError();
        ShapedItemGroup vm = this.vm;
        setBackground(FormFieldBase.createBackgroundDefault(this, vm.shape, null, hasError(), 0, 10));
        boolean hasValue = vm.hasValue();
        TextView errorText = this.errorText;
        // A value always clears the left icon, even in error; the error icon appears only on an
        // empty field.
        if (hasValue) {
            Context context = getContext();
            errorText.setText(vm.formatValue(context));
            ViewHelper.setLeftDrawable(errorText, null);
        } else {
            errorText.setText(null);
            if (error) {
                errorText.setCompoundDrawablePadding(getCompoundDrawablePadding());
                errorText.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
            } else {
                ViewHelper.setLeftDrawable(errorText, null);
            }
            // In error, both hint colours switch to the same colour attribute; otherwise two
            // different attributes are used.
            errorText.setHint(FormFieldBase.buildHint(vm.label, vm.isEnabled, !error ? ViewUtils5.resolveColorAttr(this, android.R.attr.textColorPrimary) : ViewUtils5.resolveColorAttr(this, 2130968876), !error ? ViewUtils5.resolveColorAttr(this, 2130968902) : ViewUtils5.resolveColorAttr(this, 2130968876)));
        }
    }

    public final ShapedItemGroup getVm() {
        return vm;
    }
}
