/*
 * Filter row that combines a checkbox item with a text field. It is visible when either part is
 * active and valid only when both validators pass. Its view is a FilterOptionView bound to this
 * item.
 */
package unnamed;

import android.content.Context;

public final class FilterOptionItem implements PromoItem {

    public final ErrorViewModel checkItem;
    public final MarkupTextField validator;

    public FilterOptionItem(ErrorViewModel checkBoxFilter, MarkupTextField textFilter) {
        checkItem = checkBoxFilter;
        validator = textFilter;
    }

    @Override
    public boolean isEnabled() {
        // Reported as disabled in every state.
        return false;
    }

    @Override
    public boolean isVisible() {
        return checkItem.checkBox.isChecked() || validator.isVisible();
    }

    @Override
    public boolean isValid() {
        return checkItem.validator.isValid() && validator.validator.isValid();
    }

    @Override
    public CharSequence getTitle(Context context) {
        boolean visible = validator.isVisible();
        String title = checkItem.title;
        if (!visible) {
            return title;
        }
        // With the text field shown, the title joins four parts, e.g. 'Rooms', ': ', '3' and the
        // field label.
        return ComposeUtilsKt.concatFour(title, ": ", validator.valueState.getValue(), validator.label);
    }

    @Override
    public FormFieldBase createView(Context context) {
        // Throws NullPointerException on a null context.
        context.getClass();
        return new FilterOptionView(context, this);
    }
}
