/*
 * A form item for a markup text field that reads its value from textField and leaves validity to
 * validator. Its title is a shortened form of the current text, using an empty string when the
 * value is null. The item is visible only while the value is non-null, is never enabled, and
 * builds a TextInputFieldView bound to itself.
 */
package unnamed;

import android.content.Context;

import at.syrodor.convenience.platform.WhShape;
import at.syrodor.models.aza.immo.markup.MarkupInputType;

import kotlin.text.Regex;

public final class MarkupTextFieldItem implements PromoItem {
    public final TextValueSource textField;
    public final Validatable validator;
    public final MarkupInputType inputType;
    public final int index;
    public final String label;
    public final WhShape shape;
    public final boolean hasBorder;
    public final boolean singleLine;

    public MarkupTextFieldItem(TextValueSource textField, Validatable validator, MarkupInputType inputType, int index, String label, WhShape shape, boolean hasBorder, boolean singleLine, String roundedCorners) {
        // The getClass calls fail fast with NullPointerException for a null inputType or shape;
        // the other arguments are not checked.
        inputType.getClass();
        shape.getClass();
        this.textField = textField;
        this.validator = validator;
        this.inputType = inputType;
        this.index = index;
        this.label = label;
        this.shape = shape;
        this.hasBorder = hasBorder;
        this.singleLine = singleLine;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        // The regex cuts long text at the first word boundary at or after character 140. For a
        // 200-character sentence whose word ends at character 143, the first 143 characters are
        // kept. Text shorter than 140 characters does not match and stays unchanged.
        Regex regex = new Regex("^(.{140}.*?)\\b(.|\\R)*$");
        String value = textField.getValue();
        return PromoItem.toSmallText(regex.replace(kotlin.text.s.I(value == null ? "" : value, "\n", " "), "$1\u2026"));
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final FormFieldBase createView(Context context) {
        context.getClass();
        return new TextInputFieldView(context, this);
    }

    @Override
    public final boolean isVisible() {
        // Visibility depends only on the value being non-null, so an empty string still counts as
        // visible.
        return textField.getValue() != null;
    }

    @Override
    public final boolean isValid() {
        return validator.isValid();
    }
}
