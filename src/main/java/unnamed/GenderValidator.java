/*
 * Accepts a value only when its string form maps, through Gender.fromValue, to MALE, FEMALE or
 * DIVERSE; the validator type is fixed at construction.
 */
package unnamed;

import at.syrodor.models.common.Gender;

public final class GenderValidator implements Validator {
    public final ValidatorType type;

    public GenderValidator(ValidatorType type) {
        this.type = type;
    }

    @Override
    public final ValidatorType getType() {
        return this.type;
    }

    @Override
    public final boolean isValidGender(Object obj) {
        Gender.Companion companion = Gender.Companion;
        // String.valueOf turns a null argument into the text "null" rather than failing.
        Gender genderToCheck = companion.fromValue(String.valueOf(obj));
        return genderToCheck == Gender.MALE || genderToCheck == Gender.FEMALE || genderToCheck == Gender.DIVERSE;
    }
}
