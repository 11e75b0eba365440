package unnamed;

import android.os.Bundle;
import android.view.View;

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen;
import at.syrodor.dialogs.MessageDialog;
import at.syrodor.models.addetail.viewmodel.JobsCompanyInformationViewModel;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.List;

import kotlin.reflect.KProperty;

/**
 * One click handler for four actions chosen by mode: 0 follow, 1 and 2 open the company profile,
 * otherwise unfollow.
 */
public final class JobsCompanyClickListener implements View.OnClickListener {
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
                CachedPropertyDelegate cachedPropertyDelegate = jobsAdvertDetailScreen.companySearchAgentLink;
                KProperty[] vVarArr = JobsAdvertDetailScreen.delegateProperties;
                // Indexes 3 and 4 of delegateProperties must match the link and options delegates
                // they are passed with.
                cachedPropertyDelegate.setValue(jobsAdvertDetailScreen, vVarArr[3], followCompanyUrl);
                jobsAdvertDetailScreen.companySearchAgentOptionsLink.setValue(jobsAdvertDetailScreen, vVarArr[4], followCompanyOptions);
                // Follow proceeds only if the stored link is non-null after the update, so a
                // missing follow URL does nothing.
                if (jobsAdvertDetailScreen.getCompanySearchAgentLink2() != null) {
                    TrackingHolder2 tracker = jobsAdvertDetailScreen.getPresenter().tracker;
                    List list = PianoTrackingProperties.followProps;
                    ((WhPianoImpl) tracker).trackClick(list);
                    // Tracking is sent before the alert is created, and only when a link exists.
                    jobsAdvertDetailScreen.createUserAlert(jobsAdvertDetailScreen.getCompanySearchAgentLink2());
                    return;
                }
                return;
            case 1:
                this.owner.screen.openCompanyProfile(this.owner.viewModel.getCompanyProfileUrl());
                return;
            case 2:
                this.owner.screen.openCompanyProfile(this.owner.viewModel.getCompanyProfileUrl());
                return;
            default:
                JobsAdvertDetailScreen jobsAdvertDetailScreen2 = this.owner.screen;
                JobsCompanyInformationViewModel jobsCompanyInformationViewModel2 = this.owner.viewModel;
                String unfollowCompanyUrl = jobsCompanyInformationViewModel2.getUnfollowCompanyUrl();
                String title = jobsCompanyInformationViewModel2.getTitle();
                CachedPropertyDelegate cachedPropertyDelegate2 = jobsAdvertDetailScreen2.companySearchAgentLink;
                KProperty[] vVarArr2 = JobsAdvertDetailScreen.delegateProperties;
                // Only the link is replaced for unfollow; the options link keeps its previous
                // value.
                cachedPropertyDelegate2.setValue(jobsAdvertDetailScreen2, vVarArr2[3], unfollowCompanyUrl);
                String companySearchAgentLink2 = jobsAdvertDetailScreen2.getCompanySearchAgentLink2();
                // The re-read link is used both for the check and for the dialog bundle, so both
                // see the same value.
                if (companySearchAgentLink2 != null) {
                    TrackingHolder2 tracker2 = jobsAdvertDetailScreen2.getPresenter().tracker;
                    List list2 = PianoTrackingProperties.unfollowProps;
                    ((WhPianoImpl) tracker2).trackClick(list2);
                    // Ask for confirmation before unfollowing the company
                    BaseState2 baseState2 = new BaseState2();
                    baseState2.dialogId = R.id.startId;
                    baseState2.titleId = R.string.dialog_title_stop_following;
                    baseState2.label = ResourceStrings.format(jobsAdvertDetailScreen2, R.string.dialog_text_stop_following, title);
                    // The constant 15 passed with zeros and nulls follows a defaults-mask
                    // convention; button id and text are set afterwards.
                    DialogButton dialogButton = new DialogButton(0, 0, null, null, 15, null);
                    dialogButton.setButtonId(R.id.confirm_positive_button);
                    dialogButton.setTextId(R.string.dialog_positive_stop_following);
                    Bundle bundle = new Bundle();
                    // The positive button carries the unfollow URL in its bundle, so the dialog
                    // result knows what to call.
                    bundle.putString("UNFOLLOW_URL", companySearchAgentLink2);
                    dialogButton.setBundleExtra(bundle);
                    baseState2.positiveButton = dialogButton;
                    baseState2.dialogStyle = DialogStyles.SAVE_DIALOG;
                    MessageDialog dialog = StringFormatter.buildMessageDialog(baseState2);
                    // The dialog is shown through the screen's host callbacks under the tag
                    // "MessageDialog".
                    SharedUtils.showDialog(jobsAdvertDetailScreen2.hostCallbacks, dialog, "MessageDialog");
                    return;
                }
                return;
        }
    }
}
