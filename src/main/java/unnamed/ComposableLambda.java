/*
 * Keeps six typed arguments, an enabled flag, a modifier and the caller's changed flags, so that
 * invoke can call JobApplicationScaffold again with a fresh Composer. The six arguments are stored
 * as Object and cast back in invoke, so each field must hold the type its constructor parameter
 * names.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.job_application.application.ApplicationState;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;

/**
 * Recomposition lambda. Selector 0 redraws the job application scaffold with the captured
 * arguments, in the order its restart passes them; selector 1, which no file builds, stands in
 * ComposableLambdaUnused.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {

    public final int selector;
    public final java.lang.Object firstArg;
    public final java.lang.Object secondArg;
    public final java.lang.Object thirdArg;
    public final java.lang.Object fourthArg;
    public final java.lang.Object fifthArg;
    public final java.lang.Object sixthArg;
    /**
     * The caller's changed bitmask. It is not passed on raw; each invoke derives a new value from
     * it.
     */
    public final int flags;
    public final Modifier afterBuilder;
    public final boolean enabled;

    /**
     * This constructor always sets selector to 0, so every instance built here takes case 0 in
     * invoke.
     */
    public ComposableLambda(JobApplicationCallbacks firstArg, ApplicationState secondArg,
                            UploadState thirdArg, FileUploadItemsMapper fourthArg,
                            ErrorDialog fifthArg, MissingCvMessageDialogAttributes sixthArg,
                            boolean enabled, Modifier afterBuilder, int flags) {
        this.selector = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.enabled = enabled;
        this.afterBuilder = afterBuilder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object num, Object num2) {

        int changed;

        int selectorValue = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.flags;
        java.lang.Object sixthArg = this.sixthArg;
        java.lang.Object fifthArg = this.fifthArg;
        java.lang.Object fourthArg = this.fourthArg;
        java.lang.Object thirdArg = this.thirdArg;
        java.lang.Object secondArg = this.secondArg;
        java.lang.Object firstArg = this.firstArg;
        switch (selectorValue) {
            case 0: {
                JobApplicationCallbacks callbacks = (JobApplicationCallbacks) firstArg;
                ApplicationState applicationState = (ApplicationState) secondArg;
                UploadState uploadState = (UploadState) thirdArg;
                FileUploadItemsMapper uploadItemsMapper = (FileUploadItemsMapper) fourthArg;
                ErrorDialog dialogState = (ErrorDialog) fifthArg;
                MissingCvMessageDialogAttributes dialogAttributes = (MissingCvMessageDialogAttributes) sixthArg;
                Composer composer = (Composer) num;

                // ORs bit 0 into the stored flags, then normalises the result with
                // updateChangedFlags. For example, flags 6 become 7 before normalising, and flags
                // 7 stay 7.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                JobApplicationComposeScreenKt.JobApplicationScaffold(callbacks, applicationState, uploadState, uploadItemsMapper, dialogState, dialogAttributes, this.enabled, this.afterBuilder, composer, changed);
                return unit;
            }

        }
        // Any selector other than 0 skips the call and still returns Unit.
        return unit;
    }
}
