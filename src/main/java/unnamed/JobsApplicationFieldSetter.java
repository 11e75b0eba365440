/*
 * Text-change handler that writes the typed text into one field of a JobsApplication, resets the
 * input view's state and asks the controller's screen host to refresh. The variant picks the
 * field: 0 is the email address, 1 the first name and any other value the last name.
 */
package unnamed;

import at.syrodor.customviews.forms.inputviews.FormsInputView;
import at.syrodor.models.jobs.application.JobsApplication;

public final class JobsApplicationFieldSetter implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final JobsApplication application;
    public final FormsInputIconView inputView;
    public final JobApplicationFormController controller;

    public JobsApplicationFieldSetter(JobsApplication jobsApplication, FormsInputIconView formsInputIconView, JobApplicationFormController jobApplicationFormController, int i) {
        this.variant = i;
        this.application = jobsApplication;
        this.inputView = formsInputIconView;
        this.controller = jobApplicationFormController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        JobApplicationFormController jobApplicationFormController = this.controller;
        FormsInputView formsInputView = this.inputView;
        JobsApplication jobsApplication = this.application;
        // The argument must be a non-null CharSequence. It is stored as its String form, so later
        // edits to a mutable sequence do not reach the application.
        CharSequence charSequence = (CharSequence) obj;
        switch (this.variant) {
            case 0:
                jobsApplication.setEmailAddress(charSequence.toString());
                formsInputView.resetState();
                // The model is written before the refresh, so the refreshed screen sees the new
                // value.
                jobApplicationFormController.screenHost.refreshView();
                break;
            case 1:
                jobsApplication.setFirstname(charSequence.toString());
                formsInputView.resetState();
                jobApplicationFormController.screenHost.refreshView();
                break;
            default:
                jobsApplication.setLastname(charSequence.toString());
                formsInputView.resetState();
                jobApplicationFormController.screenHost.refreshView();
                break;
        }
        return unit;
    }
}
