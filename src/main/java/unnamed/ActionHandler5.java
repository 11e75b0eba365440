/*
 * Turns a fixed integer id into a zero-argument callback. Each invoke passes one value, chosen by
 * the id, to the wrapped one-argument function and then returns Unit. The id never changes after
 * construction, so one instance always sends the same value. Most ids send a singleton action
 * object, so repeated calls deliver the identical object. Two ids send Boolean values instead, and
 * any id outside 0 to 27 falls through to the default branch rather than failing.
 */
package unnamed;

import at.syrodor.ad_detail_new.entries.detail.AdDetailViewModel$Action$OnBackClick;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$BackClick;
import at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectViewModel$Action$DoneClick;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$AdvertClick;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$BackClick;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$ChangeCameraPermission;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$ConfirmDeleteConversation;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$DialogDismiss;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$LoadMoreMessages;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$ReloadClick;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$UserProfileClick;
import at.syrodor.feed.FeedViewModel$Action$DismissDeniedLocationPermissionDialog;
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel$Action$OnAcceptClick;
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel$Action$OnBackClick;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel$Action$BackClick;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel$Action$ClearAllClick;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel$Action$ReloadClick;
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberViewModel$Action$OnBackClick;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandler5 implements Function0 {
    /**
     * Selects which value invoke sends and is fixed at construction. Ids 0 to 27 each have their
     * own case, and every other value, negative ones included, reaches the default.
     */
    public final int actionId;
    /**
     * Receives the chosen value on each invoke; its return value is discarded.
     */
    public final Function1 onAction;

    /**
     * Stores the id and target without checking either. An unknown id shows up only through its
     * behavior, since it quietly takes the default branch.
     */
    public ActionHandler5(int i10, Function1 kVar) {
        this.actionId = i10;
        this.onAction = kVar;
    }

    @Override
    public final Object invoke() {
        // Each case calls onAction exactly once and then breaks, so no case falls through into the
        // next.
        switch (actionId) {
            case 0:
                this.onAction.invoke(AdDetailViewModel$Action$OnBackClick.INSTANCE);
                break;
            case 1:
                this.onAction.invoke(AdInsertionMultiSelectViewModel$Action$DoneClick.INSTANCE);
                break;
            // Ids 2 and 3 send the same object. So do 7, 11, 13 and 18 (BackClick), 8, 10, 14, 15
            // and 17 (DialogDismiss), and 20 and 22 (LoadMoreMessages). Editing one of these cases
            // leaves its twins as they are.
            case 2:
                this.onAction.invoke(AdInsertionPageViewModel$Action$BackClick.INSTANCE);
                break;
            case 3:
                this.onAction.invoke(AdInsertionPageViewModel$Action$BackClick.INSTANCE);
                break;
            case 4:
                this.onAction.invoke(CategoryTreeViewModel$Action$BackClick.INSTANCE);
                break;
            case 5:
                this.onAction.invoke(CategoryTreeViewModel$Action$ReloadClick.INSTANCE);
                break;
            case 6:
                this.onAction.invoke(CategoryTreeViewModel$Action$ClearAllClick.INSTANCE);
                break;
            case 7:
                this.onAction.invoke(ConversationViewModel$Action$BackClick.INSTANCE);
                break;
            case 8:
                this.onAction.invoke(ConversationViewModel$Action$DialogDismiss.INSTANCE);
                break;
            case 9:
                this.onAction.invoke(ConversationViewModel$Action$ChangeCameraPermission.INSTANCE);
                break;
            case 10:
                this.onAction.invoke(ConversationViewModel$Action$DialogDismiss.INSTANCE);
                break;
            case 11:
                this.onAction.invoke(ConversationViewModel$Action$BackClick.INSTANCE);
                break;
            case 12:
                this.onAction.invoke(ConversationViewModel$Action$ReloadClick.INSTANCE);
                break;
            case 13:
                this.onAction.invoke(ConversationViewModel$Action$BackClick.INSTANCE);
                break;
            case 14:
                this.onAction.invoke(ConversationViewModel$Action$DialogDismiss.INSTANCE);
                break;
            case 15:
                this.onAction.invoke(ConversationViewModel$Action$DialogDismiss.INSTANCE);
                break;
            case 16:
                this.onAction.invoke(ConversationViewModel$Action$ConfirmDeleteConversation.INSTANCE);
                break;
            case 17:
                this.onAction.invoke(ConversationViewModel$Action$DialogDismiss.INSTANCE);
                break;
            case 18:
                this.onAction.invoke(ConversationViewModel$Action$BackClick.INSTANCE);
                break;
            case 19:
                this.onAction.invoke(ConversationViewModel$Action$UserProfileClick.INSTANCE);
                break;
            case 20:
                this.onAction.invoke(ConversationViewModel$Action$LoadMoreMessages.INSTANCE);
                break;
            case 21:
                this.onAction.invoke(ConversationViewModel$Action$AdvertClick.INSTANCE);
                break;
            case 22:
                this.onAction.invoke(ConversationViewModel$Action$LoadMoreMessages.INSTANCE);
                break;
            // Ids 23 and 24 send a Boolean instead of an action object, so onAction must accept a
            // plain Boolean for these ids; 23 sends false and 24 sends true.
            case 23:
                this.onAction.invoke(Boolean.FALSE);
                break;
            case 24:
                this.onAction.invoke(Boolean.TRUE);
                break;
            case 25:
                this.onAction.invoke(DeleteReasonsViewModel$Action$OnBackClick.INSTANCE);
                break;
            case 26:
                this.onAction.invoke(DeleteReasonsViewModel$Action$OnAcceptClick.INSTANCE);
                break;
            case 27:
                this.onAction.invoke(EnterPhoneNumberViewModel$Action$OnBackClick.INSTANCE);
                break;
            // Reached by every id not listed above, for example 28, 100 or -1, and all of them
            // send the same dismiss action.
            default:
                this.onAction.invoke(FeedViewModel$Action$DismissDeniedLocationPermissionDialog.INSTANCE);
                break;
        }
        // Returns Unit for every id, which is the value callers expect from a Kotlin function
        // typed to return Unit. An exception thrown by onAction propagates instead.
        return kotlin.Unit.INSTANCE;
    }
}
