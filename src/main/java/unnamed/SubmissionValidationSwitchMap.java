/*
 * Builds, once at class load, a table indexed by each constant's ordinal whose entries are the
 * switch case numbers 1 to 4.
 */
package unnamed;

import at.syrodor.job_application.application.ApplicationSubmissionValidation;

/**
 * Maps ApplicationSubmissionValidation constants to the case indices used by switch statements.
 */
public abstract class SubmissionValidationSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$job_application$application$ApplicationSubmissionValidation;

    static {
        // The table is sized by the constant count at runtime, and any constant not listed here
        // keeps 0. Each NoSuchFieldError catch lets loading go on when a named constant is absent
        // at runtime.
        int[] is = new int[ApplicationSubmissionValidation.values().length];
        try {
            is[ApplicationSubmissionValidation.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApplicationSubmissionValidation.ERROR_MISSING_ATTACHMENT_AND_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApplicationSubmissionValidation.WARNING_MISSING_CV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApplicationSubmissionValidation.ERROR_FORM_VALIDATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$job_application$application$ApplicationSubmissionValidation = is;
    }
}
