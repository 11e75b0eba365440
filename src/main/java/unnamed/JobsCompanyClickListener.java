/*
 * One click handler whose mode picks a follow, open-profile or unfollow action for the company
 * section of a jobs advert detail screen. Each action reads data from the owner's view model and
 * acts on the owner's screen. Follow and unfollow first store a link on the screen and continue
 * only when the stored link reads back non-null. Follow tracks the click and creates a user alert
 * at once. Unfollow tracks the click and asks for confirmation in a message dialog whose positive
 * button carries the link.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen;
import at.syrodor.dialogs.DialogButton;
import at.syrodor.dialogs.MessageDialog;
import at.syrodor.models.addetail.viewmodel.JobsCompanyInformationViewModel;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.List;


public final class JobsCompanyClickListener implements View.OnClickListener {
    /**
     * Mode 0 follows, modes 1 and 2 open the company profile, and every other value unfollows.
     */
    public final int mode;
    public final JobsCompanyInfoDelegate owner;

    public JobsCompanyClickListener(JobsCompanyInfoDelegate jobsCompanyInfoDelegate, int i) {
        this.mode = i;
        this.owner = jobsCompanyInfoDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                JobsAdvertDetailScreen jobsAdvertDetailScreen = this.owner.screen;
                JobsCompanyInformationViewModel jobsCompanyInformationViewModel = this.owner.viewModel;
                String followCompanyUrl = jobsCompanyInformationViewModel.getFollowCompanyUrl();
                String followCompanyOptions = jobsCompanyInformationViewModel.getFollowCompanyOptions();
                // Both values are written to the screen before the check, so the check tests what
                // the screen now holds, not the local variable.
                jobsAdvertDetailScreen.setCompanySearchAgentLink2(followCompanyUrl);
                jobsAdvertDetailScreen.setCompanySearchAgentOptionsLink2(followCompanyOptions);
                if (jobsAdvertDetailScreen.getCompanySearchAgentLink2() != null) {
                    WhPianoImpl tracker = jobsAdvertDetailScreen.getPresenter().pianoTracker;
                    tracker.trackClick(PianoTrackingProperties.followProps);
                    jobsAdvertDetailScreen.createUserAlert(jobsAdvertDetailScreen.getCompanySearchAgentLink2());
                    return;
                }
                return;
            // Modes 1 and 2 run identical code.
            case 1:
                this.owner.screen.openCompanyProfile(this.owner.viewModel.getCompanyProfileUrl());
                return;
            case 2:
                this.owner.screen.openCompanyProfile(this.owner.viewModel.getCompanyProfileUrl());
                return;
            // Reached for any mode other than 0, 1 or 2.
            default:
                JobsAdvertDetailScreen jobsAdvertDetailScreen2 = this.owner.screen;
                JobsCompanyInformationViewModel jobsCompanyInformationViewModel2 = this.owner.viewModel;
                String unfollowCompanyUrl = jobsCompanyInformationViewModel2.getUnfollowCompanyUrl();
                String title = jobsCompanyInformationViewModel2.getTitle();
                jobsAdvertDetailScreen2.setCompanySearchAgentLink2(unfollowCompanyUrl);
                String companySearchAgentLink2 = jobsAdvertDetailScreen2.getCompanySearchAgentLink2();
                if (companySearchAgentLink2 != null) {
                    WhPianoImpl tracker2 = jobsAdvertDetailScreen2.getPresenter().pianoTracker;
                    tracker2.trackClick(PianoTrackingProperties.unfollowProps);
                    // Ask for confirmation before unfollowing the company
                    MessageDialogBuilder baseState2 = new MessageDialogBuilder();
                    baseState2.setDialogId(R.id.startId);
                    baseState2.setTitleId(R.string.dialog_title_stop_following);
                    // The dialog message is a string resource filled in with the company title
                    // from the view model.
                    baseState2.setMessage(ViewUtils5.getStringWithArgs(jobsAdvertDetailScreen2.getHostCallbacks(), R.string.dialog_text_stop_following, title));
                    // The button's id and text are set afterwards.
                    DialogButton dialogButton = new DialogButton(0, 0, null, null);
                    dialogButton.setButtonId(R.id.confirm_positive_button);
                    dialogButton.setTextId(R.string.dialog_positive_stop_following);
                    Bundle bundle = new Bundle();
                    // The unfollow link travels in the positive button's bundle under the key
                    // UNFOLLOW_URL, so it stays attached to the confirm action.
                    bundle.putString("UNFOLLOW_URL", companySearchAgentLink2);
                    dialogButton.setBundleExtra(bundle);
                    baseState2.setPositiveButton(dialogButton);
                    baseState2.setNegativeButton(DialogStyles.SAVE_DIALOG);
                    MessageDialog dialog = MessageDialogBuilderKt.createMessageDialog(baseState2);
                    // The dialog is shown through the screen's host callbacks under the tag
                    // "MessageDialog".
                    SharedUtils.showDialog(jobsAdvertDetailScreen2.getHostCallbacks(), dialog, "MessageDialog");
                    return;
                }
                return;
        }
    }
}
