/*
 * Checks a single form value against one of four rules chosen by the number given at construction:
 * 0 an e-mail address, 1 a string of at least three characters, 2 a non-empty string, and any
 * other number a global phone number. Non-string values, null included, fail every rule.
 * getConstraint returns the ValidatorType passed in, unchanged.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FieldValidator3 implements Validator {
    public final int ruleType;
    public final ValidatorType errorRule;
    /**
     * The switch has only a default branch, so every rule type reports the same stored
     * ValidatorType.
     */
    @Override
    public final ValidatorType getConstraint() {
        switch (ruleType) {
            default:
                return errorRule;
        }
    }

    @Override
    public final boolean isValid(Object p) {
        boolean result;
        int type = ruleType;
        switch (type) {
            case 0:
                if (p instanceof String) {
                    // Strings for which kotlin.text.l.Z returns true fail at once; others must
                    // match EMAIL_PATTERN across the whole string, since matches() is used.
                    if (!kotlin.text.l.Z((CharSequence) p)) {
                        Pattern p2 = RegexUtilsKt.EMAIL_PATTERN;
                        Matcher m = p2.matcher((CharSequence) p);
                        result = m.matches();
                    } else {
                      result = false;
                    }

                } else {
                    result = false;
                }
                break;
            case 1:
                // "ab" fails and "abc" passes; the length counts characters as stored, with no
                // trimming.
                result =  p != null && p instanceof String && ((String) p).length() >= 3;
                break;

            case 2:
                result = p != null && p instanceof String && ((CharSequence) p).length() > 0;
                break;
            default:
                // Every rule type other than 0, 1 and 2 lands here.
                result = p != null && p instanceof String && PhoneNumberUtils.isGlobalPhoneNumber((String) p);
                break;


        }

        return result;

    }

    public FieldValidator3(ValidatorType cons, int a) {
        ruleType = a;
        errorRule = cons;
    }
}
