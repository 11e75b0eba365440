/*
 * Click callback that sends one of two job application actions to onAction. The chosen action
 * carries the terms URL or the privacy URL from the application state.
 */
package unnamed;

import at.syrodor.job_application_new.application.JobApplicationViewModel;

public final class TermsAndPrivacyClick implements kotlin.jvm.functions.Function0 {
    // 0: terms and conditions, otherwise privacy policy
    public final int actionType;
    public final kotlin.jvm.functions.Function1 onAction;
    public final JobApplicationState state;

    public TermsAndPrivacyClick(kotlin.jvm.functions.Function1 onAction, JobApplicationState jobApplicationState, int actionType) {
        this.actionType = actionType;
        this.onAction = onAction;
        this.state = jobApplicationState;
    }

    @Override
    public final Object invoke() {
        int type = this.actionType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        JobApplicationState jobApplicationState = this.state;
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        switch (type) {
            case 0:
                onAction.invoke(new JobApplicationViewModel.Action.OnTermsAndConditionsClick(jobApplicationState.termsUrl));
                return unit;
            default:
                onAction.invoke(new JobApplicationViewModel.Action.OnPrivacyPolicyClick(jobApplicationState.privacyUrl));
                return unit;
        }
    }
}
