/*
 * Getters a form component exposes: label, hint, error message, choices, and enabled, required and
 * valid flags.
 */
package unnamed;

import java.util.List;

public interface PlainFormComponentContract extends FormComponent {
    String getErrorMessage();

    String getLabel();

    String getHint();

    List getChoices();

    boolean isEnabled();

    boolean isRequired();

    boolean isValid();
}
