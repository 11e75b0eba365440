/*
 * Acts as a one-argument callback adapter: the actionType chosen at construction picks one branch
 * of invoke, which casts the argument to the type that branch expects, wraps it in a view-model
 * action or event, and hands it to the stored callback. Most branches then return Unit. Branch 23
 * instead returns the callback's Boolean answer. Nothing is mutated, so one instance can be
 * invoked any number of times and from any caller that holds it.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextLayoutState;
import android.text.Layout;
import at.syrodor.ad_detail_new.entries.detail.AdDetailViewModel;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel;
import at.syrodor.chat.features.conversation.ConversationViewModel;
import at.syrodor.feed.FeedViewModel;
import at.syrodor.infohelp.InfoViewModel;
import at.syrodor.job_application_new.application.JobApplicationViewModel;
import at.syrodor.models.debug.LoggerItem;
import at.syrodor.models_new.info.InfoItemType;
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel;
import at.syrodor.widgets.ui.renderer.AdvertisementInteraction;
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction;
import java.util.ArrayList;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

// ActionMapper2's action types that no file builds (0-3, 5, 6, 9-13, 15, 20-28 and the default), and 14,
// which only the left-out conversation content FilterOverviewContent builds, moved unchanged. The file stays out of the build (see README).
public final class ActionMapper2Unused implements Function1 {
    /**
     * Fixed at construction and read on every invoke to choose the branch; any value outside 0-28
     * takes the default branch.
     */
    public final int actionType;
    /**
     * Receives the action each branch builds; its return value is discarded by every branch except
     * 23, which casts it to Boolean.
     */
    public final Function1 callback;

    /**
     * The argument type each branch expects is not checked here, so a mismatch between actionType
     * and the callers' argument only shows up as a ClassCastException inside invoke.
     */
    public ActionMapper2Unused(int actionType, Function1 callback) {
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Copied to locals once, so every branch reads the same values for the whole call.
        int actionType = this.actionType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (actionType) {
            case 0:
                {
                    WidgetAction widgetAction = (WidgetAction) o;
                    // getClass() acts as a null check, so a null argument throws a
                    // NullPointerException before the callback runs.
                    widgetAction.getClass();
                    callback.invoke(new AdDetailViewModel.Action.OnWidgetInteraction(widgetAction));
                    return unit;
                }
            // Cases 1, 2 and 3 build the same FocusLoss action from the text, so these three types
            // behave identically.
            case 1:
                {
                    String text = (String) o;
                    text.getClass();
                    callback.invoke(new at.syrodor.aza_new.adinsertionpage.FormComponentAction.FocusLoss(text));
                    return unit;
                }
            case 2:
                {
                    String text = (String) o;
                    text.getClass();
                    callback.invoke(new at.syrodor.aza_new.adinsertionpage.FormComponentAction.FocusLoss(text));
                    return unit;
                }
            case 3:
                {
                    String text = (String) o;
                    text.getClass();
                    callback.invoke(new at.syrodor.aza_new.adinsertionpage.FormComponentAction.FocusLoss(text));
                    return unit;
                }
            // Like case 0, but the widget action is wrapped for the ad-insertion step view model
            // instead of the ad-detail one.
            case 5:
                {
                    WidgetAction widgetAction = (WidgetAction) o;
                    widgetAction.getClass();
                    callback.invoke(new AdInsertionPageViewModel.Action.AdInsertionStepWidgetInteraction(widgetAction));
                    return unit;
                }
            case 6:
                {
                    LoggerItem item = (LoggerItem) o;
                    item.getClass();
                    callback.invoke(new AdvertisementInteraction.AdvertisementLoggerClicked(item));
                    return unit;
                }
            case 9:
                {
                    ConversationViewModel.Action.AttachmentMenu menu = (ConversationViewModel.Action.AttachmentMenu) o;
                    menu.getClass();
                    // The menu argument is already a conversation action, so it is passed on as-is
                    // instead of being wrapped.
                    callback.invoke(menu);
                    return unit;
                }
            case 10:
                {
                    // Unboxing a null Boolean throws a NullPointerException here, which serves as
                    // the null check that the reference branches do with getClass.
                    boolean booleanValue = (Boolean) o;
                    callback.invoke(new ConversationViewModel.Action.ToggleAttachmentMenuVisibility(booleanValue));
                    return unit;
                }
            case 11:
                {
                    String text = (String) o;
                    text.getClass();
                    callback.invoke(new ConversationViewModel.Action.SendMessage(text));
                    return unit;
                }
            case 12:
                {
                    String text = (String) o;
                    text.getClass();
                    callback.invoke(new ConversationViewModel.Action.InputTextChange(text));
                    return unit;
                }
            case 13:
                {
                    ChatAttachment attachment = (ChatAttachment) o;
                    attachment.getClass();
                    callback.invoke(new ConversationViewModel.Action.RemoveAttachmentPreview(attachment));
                    return unit;
                }
            case 14:
                {
                    // The button state is wrapped whole, so the receiver sees every field of the
                    // state that was clicked.
                    IntegrationButtonState state = (IntegrationButtonState) o;
                    state.getClass();
                    callback.invoke(new ConversationViewModel.Action.IntegrationButtonClick(state));
                    return unit;
                }
            case 15:
                {
                    // As with the Boolean branches, a null argument fails while unboxing, before
                    // the callback is reached.
                    int intValue = (Integer) o;
                    callback.invoke(new DeleteReasonsViewModel.Action.OnReasonSelected(intValue));
                    return unit;
                }
            case 20:
                {
                    // The drawn item is passed as the Identifiable2 it was cast to, without
                    // copying.
                    Identifiable2 identifiable = (Identifiable2) o;
                    identifiable.getClass();
                    callback.invoke(new FeedViewModel.Action.WidgetDraw(identifiable));
                    return unit;
                }
            case 21:
                {
                    boolean booleanValue = (Boolean) o;
                    callback.invoke(new FeedViewModel.Action.HeaderExpanded(booleanValue));
                    return unit;
                }
            case 22:
                {
                    WidgetAction widgetAction = (WidgetAction) o;
                    widgetAction.getClass();
                    callback.invoke(new FeedViewModel.Action.FeedWidgetInteraction(widgetAction));
                    return unit;
                }
            case 23:
                {
                    GestureNode gestureNode = (GestureNode) o;
                    Boolean result;
                    // Only GestureNodeImpl instances are accepted. For any other node the helper
                    // throws, so the null is never returned in practice.
                    if (gestureNode instanceof GestureNodeImpl) {
                        // Unlike every other branch, the callback receives the node's delegate
                        // rather than the argument itself, and its result is unboxed to a
                        // primitive and boxed again as the return value; a null or non-Boolean
                        // result throws before returning.
                        result = ((Boolean) callback.invoke(((GestureNodeImpl) gestureNode).delegate)).booleanValue();
                    } else {
                        ThrowHelper.throwIllegalState("Node is not a GestureNode instance");
                        result = null;
                    }
                    return result;
                }
            case 24:
                {
                    // The clicked info item's type is the only data the resulting action carries.
                    InfoItemType type = (InfoItemType) o;
                    type.getClass();
                    callback.invoke(new InfoViewModel.Action.OnInfoItemClick(type));
                    return unit;
                }
            case 25:
                {
                    boolean booleanValue = (Boolean) o;
                    // Cases 21, 25 and 28 take the same Boolean input but report it to different
                    // view models.
                    callback.invoke(new at.syrodor.job_application_new.application.OnCvSaveToggleChanged(booleanValue));
                    return unit;
                }
            case 26:
                {
                    // Cases 26 and 27 both take an attachment UUID; 26 reports a deletion and 27 a
                    // retry of the upload for that same id.
                    UUID uuid = (UUID) o;
                    uuid.getClass();
                    callback.invoke(new at.syrodor.job_application_new.application.OnAttachmentDeleted(uuid));
                    return unit;
                }
            case 27:
                {
                    UUID uuid = (UUID) o;
                    uuid.getClass();
                    callback.invoke(new at.syrodor.job_application_new.application.OnAttachmentRetryUpload(uuid));
                    return unit;
                }
            case 28:
                {
                    boolean booleanValue = (Boolean) o;
                    callback.invoke(new at.syrodor.job_application_new.application.OnSendCopyChanged(booleanValue));
                    return unit;
                }
            // Every actionType outside 0-28 falls through to this branch. It reports a form field
            // focus loss for the String argument.
            default:
                {
                    // Because this is the fallback, a mistyped actionType is not rejected; it
                    // fails only when the argument is not a String, and otherwise reports a focus
                    // loss.
                    String text = (String) o;
                    text.getClass();
                    callback.invoke(new at.syrodor.job_application_new.application.OnFormTextFieldFocusLost(text));
                    return unit;
                }
        }
    }
}
