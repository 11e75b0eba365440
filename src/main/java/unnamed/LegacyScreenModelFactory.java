/*
 * Builds one of three objects for a legacy job application screen, chosen by kind. Kind 0 builds
 * the application use-case model, kind 1 the attachment use-case model, and any other kind a form
 * layout for the jobs application with validators attached. Both use-case models receive the
 * screen's init args. The layout path binds five fields by selector number and adds one validator
 * to the observer of each.
 */
package unnamed;

import at.syrodor.job_application.applicationlegacy.LegacyJobApplicationScreen;
import at.syrodor.job_application.applicationlegacy.um.jobapplication.LegacyJobApplicationUseCaseModel;
import at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment.LegacyJobsApplicationAttachmentUseCaseModel;

import java.util.Objects;

public final class LegacyScreenModelFactory implements kotlin.jvm.functions.a {
    public final int kind;
    public final LegacyJobApplicationScreen screen;

    public LegacyScreenModelFactory(LegacyJobApplicationScreen legacyJobApplicationScreen, int kind) {
        this.kind = kind;
        this.screen = legacyJobApplicationScreen;
    }

    @Override
    public final Object invoke() {
        LegacyJobApplicationScreen screen = this.screen;
        switch (this.kind) {
            case 0:
                JobApplicationScreenCompanion companion = LegacyJobApplicationScreen.Companion;
                return new LegacyJobApplicationUseCaseModel(screen.initArgs);
            case 1:
                JobApplicationScreenCompanion companion2 = LegacyJobApplicationScreen.Companion;
                return new LegacyJobsApplicationAttachmentUseCaseModel(screen.initArgs);
            default:
                JobApplicationScreenCompanion companion3 = LegacyJobApplicationScreen.Companion;
                // requireNonNull throws NullPointerException when the screen has no jobs
                // application, so this kind needs that value to be set first.
                FormLayout layout = new JobsApplicationLayout(Objects.requireNonNull(screen.getJobsApplication()));
                FieldObserver genderObserver = (FieldObserver) layout.bind(new FieldSelector(3)).observer;
                // Each rule pairs two resource ids. All five rules share the second id, and the
                // first id differs per field.
                ValidatorType genderRule = new ValidatorType(2131363183, 2131953546);
                genderObserver.validators.add(new GenderValidator(genderRule));
                FieldObserver firstNameObserver = (FieldObserver) layout.bind(new FieldSelector(4)).observer;
                ValidatorType firstNameRule = new ValidatorType(2131363181, 2131953546);
                // Selectors 4 to 7 get a FieldValidator3 with the extra argument 2, while selector
                // 3 gets a GenderValidator.
                firstNameObserver.validators.add(new FieldValidator3(firstNameRule, 2));
                FieldObserver lastNameObserver = (FieldObserver) layout.bind(new FieldSelector(5)).observer;
                ValidatorType lastNameRule = new ValidatorType(2131363184, 2131953546);
                lastNameObserver.validators.add(new FieldValidator3(lastNameRule, 2));
                FieldObserver emailObserver = (FieldObserver) layout.bind(new FieldSelector(6)).observer;
                ValidatorType emailRule = new ValidatorType(2131363179, 2131953546);
                emailObserver.validators.add(new FieldValidator3(emailRule, 2));
                FieldObserver passwordObserver = (FieldObserver) layout.bind(new FieldSelector(7)).observer;
                ValidatorType passwordRule = new ValidatorType(2131363175, 2131953546);
                passwordObserver.validators.add(new FieldValidator3(passwordRule, 2));
                // Each call builds a new layout, so validators are never added twice to the same
                // layout.
                return layout;
        }
    }
}
