package unnamed;

import at.syrodor.job_application.application.ApplicationState;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;
import at.syrodor.job_application.application.JobApplicationScreen;

/**
 * Composable lambda selected by index: 0 draws the application scaffold, any other index wraps
 * case 0 in the theme.
 */
public final class JobApplicationLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final JobApplicationScreen screen;

    public JobApplicationLambda(JobApplicationScreen jobApplicationScreen, int i) {
        this.index = i;
        this.screen = jobApplicationScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        JobApplicationScreen screen = this.screen;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                JobApplicationScreen.Companion.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the content unless the changed bits show nothing changed and skipping is
                // allowed; otherwise the whole group is skipped.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    JobApplicationComposeScreenKt.JobApplicationScaffold(screen.actions, (ApplicationState) screen.uiState.getValue(),
                            (ApplicationContentState) screen.contentState.getValue(), (FileUploadItemsMapper) screen.attachmentsUiState.getValue(),
                            (ErrorDialogState) screen.errorDialogState.getValue(), (MissingCvMessageDialogAttributes) screen.pendingState.getValue(),
                            screen.getMissingAttachmentAndMessageError2(), null, composerImpl,
                            ApplicationState.$stable << 3 | 0x1200 | ErrorDialogState.$stable << 12 | MissingCvMessageDialogAttributes.$stable << 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                JobApplicationScreen.Companion.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The key passed to rememberComposableLambda must stay stable across
                    // recompositions for the lambda to be reused.
                    ThemeDefaults.HighContrastTheme(false, MiscUiHelpers.rememberComposableLambda(-385145054, new JobApplicationLambda(screen, 0), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
