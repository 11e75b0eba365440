/*
 * Turns an integer fixed at construction into one call of a stored one-argument handler with one
 * action object, so a single no-argument callback type can serve many buttons and events on the
 * feed, filter, inbox, info, job application, keyword suggestion and lessor overview screens. Each
 * call of invoke sends exactly one action and returns Unit, whatever the handler returns. Indices
 * 0 to 28 are mapped explicitly, and every other value sends the lessor overview back click.
 */
package unnamed;

import at.syrodor.chat.features.inbox.InboxViewModel$Action$DialogDismissed;
import at.syrodor.chat.features.inbox.InboxViewModel$Action$MarkConversationsAsUnread;
import at.syrodor.chat.features.inbox.InboxViewModel$Action$Pagination;
import at.syrodor.chat.features.inbox.InboxViewModel$Action$Refresh;
import at.syrodor.chat.features.inbox.InboxViewModel$Action$ReloadAfterError;
import at.syrodor.chat.features.inbox.InboxViewModel$Action$ScrollToTopClick;
import at.syrodor.chat.features.inbox.InboxViewModel$Action$SelectionModeCleared;
import at.syrodor.feed.FeedViewModel$Action$RefreshFeed;
import at.syrodor.feed.FeedViewModel$Action$ReloadClick;
import at.syrodor.infohelp.InfoViewModel$Action$OnBackClick;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnBackClick;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnContactDataExpandClick;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnCvDeleted;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnCvRetryUpload;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnMissingCvDialogDismiss;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnPersonalMessageExpandClick;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnRetry;
import at.syrodor.job_application_new.application.JobApplicationViewModel$Action$OnSubmitClick;
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel$Action$OnBackClick;
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel$Action$OnRetry;
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel$Action$OnShowAllSimilarJobsHeaderClick;
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel$Action$ApplyClick;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$BackClick;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$ReloadClick;
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel$Action$ClearAllClick;
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel$Action$ReloadClick;
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsViewModel$Action$SearchTermUpdate;
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel$Action$BackClick;

public final class ActionDispatchLambda2 implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the action that invoke sends and never changes after construction; values outside
     * 0..28, negative ones included, all land in the default branch.
     */
    public final int actionIndex;
    /**
     * Receives the action on every invoke; its return value is discarded.
     */
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * Stores both arguments without checks, so a null handler fails only later, with a
     * NullPointerException when invoke runs.
     */
    public ActionDispatchLambda2(int i, kotlin.jvm.functions.Function1 kVar) {
        this.actionIndex = i;
        this.onAction = kVar;
    }

    @Override
    public final Object invoke() {
        int i = this.actionIndex;
        // Read once up front because two indices, 20 and 22, both send this same shared instance.
        JobApplicationViewModel$Action$OnMissingCvDialogDismiss onMissingCvDialogDismiss = JobApplicationViewModel$Action$OnMissingCvDialogDismiss.INSTANCE;
        // Returned from every branch, since the handler's own result is not passed on.
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 kVar = this.onAction;
        // Most branches pass a shared singleton, so repeated calls hand the handler the same
        // object; only 17, 21 and 28 build a new action on each call.
        switch (i) {
            case 0:
                kVar.invoke(FeedViewModel$Action$RefreshFeed.INSTANCE);
                return vVar;
            case 1:
                kVar.invoke(FeedViewModel$Action$ReloadClick.INSTANCE);
                return vVar;
            case 2:
                kVar.invoke(FilterBubbleModalViewModel$Action$ApplyClick.INSTANCE);
                return vVar;
            case 3:
                kVar.invoke(FilterOverviewViewModel$Action$BackClick.INSTANCE);
                return vVar;
            case 4:
                kVar.invoke(FilterOverviewViewModel$Action$ReloadClick.INSTANCE);
                return vVar;
            case 5:
                kVar.invoke(HierarchicalFilterViewModel$Action$ReloadClick.INSTANCE);
                return vVar;
            case 6:
                kVar.invoke(HierarchicalFilterViewModel$Action$ClearAllClick.INSTANCE);
                return vVar;
            case 7:
                kVar.invoke(InboxViewModel$Action$SelectionModeCleared.INSTANCE);
                return vVar;
            case 8:
                kVar.invoke(InboxViewModel$Action$MarkConversationsAsUnread.INSTANCE);
                return vVar;
            case 9:
                kVar.invoke(InboxViewModel$Action$DialogDismissed.INSTANCE);
                return vVar;
            case 10:
                kVar.invoke(InboxViewModel$Action$Refresh.INSTANCE);
                return vVar;
            case 11:
                kVar.invoke(InboxViewModel$Action$ReloadAfterError.INSTANCE);
                return vVar;
            case 12:
                kVar.invoke(InboxViewModel$Action$Pagination.INSTANCE);
                return vVar;
            case 13:
                kVar.invoke(InboxViewModel$Action$ScrollToTopClick.INSTANCE);
                return vVar;
            case 14:
                kVar.invoke(InfoViewModel$Action$OnBackClick.INSTANCE);
                return vVar;
            case 15:
                kVar.invoke(JobApplicationViewModel$Action$OnCvDeleted.INSTANCE);
                return vVar;
            case 16:
                kVar.invoke(JobApplicationViewModel$Action$OnCvRetryUpload.INSTANCE);
                return vVar;
            case 17:
                // Indices 17 and 21 differ only in the boolean given to the submit action: false
                // here, true below.
                kVar.invoke(new JobApplicationViewModel$Action$OnSubmitClick(false));
                return vVar;
            case 18:
                kVar.invoke(JobApplicationViewModel$Action$OnContactDataExpandClick.INSTANCE);
                return vVar;
            case 19:
                kVar.invoke(JobApplicationViewModel$Action$OnPersonalMessageExpandClick.INSTANCE);
                return vVar;
            case 20:
                // Same action as index 22.
                kVar.invoke(onMissingCvDialogDismiss);
                return vVar;
            case 21:
                kVar.invoke(new JobApplicationViewModel$Action$OnSubmitClick(true));
                return vVar;
            case 22:
                kVar.invoke(onMissingCvDialogDismiss);
                return vVar;
            case 23:
                kVar.invoke(JobApplicationViewModel$Action$OnBackClick.INSTANCE);
                return vVar;
            case 24:
                kVar.invoke(JobApplicationViewModel$Action$OnRetry.INSTANCE);
                return vVar;
            case 25:
                kVar.invoke(JobApplicationSuccessViewModel$Action$OnBackClick.INSTANCE);
                return vVar;
            case 26:
                kVar.invoke(JobApplicationSuccessViewModel$Action$OnRetry.INSTANCE);
                return vVar;
            case 27:
                kVar.invoke(JobApplicationSuccessViewModel$Action$OnShowAllSimilarJobsHeaderClick.INSTANCE);
                return vVar;
            case 28:
                // A fresh search term update is built on every call, carrying an empty string as
                // its term.
                kVar.invoke(new KeywordSuggestionsViewModel$Action$SearchTermUpdate(""));
                return vVar;
            // Covers 29 and every other unmatched value, so an out-of-range index still sends the
            // lessor overview back click instead of failing.
            default:
                kVar.invoke(LessorOverviewViewModel$Action$BackClick.INSTANCE);
                return vVar;
        }
    }
}
