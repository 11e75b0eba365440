/*
 * Compose lambda whose behaviour depends on index. Index 0 draws the job application scaffold from
 * the screen's current state values. Any other index renders a HighContrastTheme whose content is
 * a remembered composable lambda built from this same class with index 0. Both branches follow the
 * generated skip check and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import at.syrodor.job_application.application.ApplicationState;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;
import at.syrodor.job_application.application.JobApplicationScreen;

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
                Composer composerImpl = composer;
                // When the low two bits of changed are 2 and the composer is skipping, the body is
                // skipped with skipToGroupEnd; otherwise it runs.
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // The last argument packs stability flags into 3-bit parameter slots.
                    // ApplicationState at shift 3 is slot 1 (the UI state), ErrorDialog at 12 is
                    // slot 4, and MissingCvMessageDialogAttributes at 15 is slot 5. Reordering the
                    // arguments requires moving these shifts.
                    JobApplicationComposeScreenKt.JobApplicationScaffold(screen.getCallbacks(), screen.getUiState().getValue(),
                            screen.getCvContentState().getValue(), screen.getAttachmentsUiState().getValue(),
                            screen.getErrorDialogState().getValue(), (MissingCvMessageDialogAttributes) screen.getInfoDialogState().getValue(),
                            screen.getMissingAttachmentAndMessageError(), null, composerImpl,
                            ApplicationState.$stable << 3 | 0x1200 | ErrorDialog.$stable << 12 | MissingCvMessageDialogAttributes.$stable << 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // The inner content is this class with index 0 under a fixed key, so the
                    // themed branch and the scaffold branch share one implementation.
                    ThemeDefaults.HighContrastTheme(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-385145054, true, new JobApplicationLambda(screen, 0), composerImpl, 54), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
