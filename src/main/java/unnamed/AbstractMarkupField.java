/*
 * Base for a markup form field. It holds the field's value source, validator, input type,
 * position, texts, shape and visible/editable flags, and answers the PromoItem checks from them.
 * Validity comes from the validator, and visibility from whether the current value has non-blank
 * text.
 */
package unnamed;

import at.syrodor.convenience.platform.WhShape;
import at.syrodor.models.aza.immo.markup.MarkupInputType;

public abstract class AbstractMarkupField implements PromoItem {
    public final ValueMatcher valueHolder;
    public final Validatable validator;
    public final MarkupInputType inputType;
    public final int position;
    public final String label;
    public final String hint;
    public final String description;
    public final WhShape shape;
    public final boolean visible;
    public final boolean editable;

    public AbstractMarkupField(ValueMatcher valueMatcher, Validatable validatable, MarkupInputType markupInputType, int position, String label, String hint, String description, WhShape whShape, boolean visible, boolean editable, String extraValue) {
        // getClass() throws a NullPointerException at once when the input type or the shape is
        // null, so a constructed field never holds either as null.
        markupInputType.getClass();
        whShape.getClass();
        this.valueHolder = valueMatcher;
        this.validator = validatable;
        this.inputType = markupInputType;
        this.position = position;
        this.label = label;
        this.hint = hint;
        this.description = description;
        this.shape = whShape;
        this.visible = visible;
        this.editable = editable;
    }

    @Override
    public boolean isEnabled() {
        // Reports disabled unless a subclass overrides this.
        return false;
    }

    @Override
    public final boolean isValid() {
        return this.validator.isValid();
    }

    @Override
    public boolean isVisible() {
        String value = this.valueHolder.getValue();
        // Kotlin isBlank is true for empty or whitespace-only text, so a value of "  " hides the
        // field just as null does; the visible flag plays no part here.
        boolean hasValue = value != null && !kotlin.text.StringsKt.isBlank(value);
        return hasValue;
    }
}
