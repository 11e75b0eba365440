/*
 * Keeps the conversation screen's UI state in one flow and changes it through small update
 * methods. The constructor seeds the flow with a loading state, an unknown network state, empty
 * lists and an attachment menu offering every option. Each update method reads the current state,
 * builds a copy with one part replaced, and repeats while flow.k rejects that copy, so a
 * concurrent change makes it rebuild from the newer value instead of overwriting it. The menu-item
 * builders turn action values and string resources into MenuOption entries, reading titles through
 * the context.
 */
package at.syrodor.chat.features.conversation;

import at.syrodor.chat.R;
import at.syrodor.chat.features.conversation.state.ConversationScreenState$NetworkState;

import com.uber.rxdogtag.r;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.g0;

import unnamed.AppContext;
import unnamed.AppInfoRepository;
import unnamed.AttachmentMenuState;
import unnamed.ChatAttachment;
import unnamed.ChatRepository;
import unnamed.ConversationDispatcher;
import unnamed.ConversationNotice;
import unnamed.ConversationStateUpdater;
import unnamed.ConversationTracker;
import unnamed.ConversationUiState;
import unnamed.DocumentAttachment;
import unnamed.ImageAttachment;
import unnamed.MenuOption;
import unnamed.MessageInputState;
import unnamed.StateFlowFactory;
import unnamed.Unreachable;
import unnamed.UploadProgress;

public final class ConversationStateHolder implements ConversationStateUpdater {
    public final AppContext context;
    public final ConversationTracker tracker;
    public final ChatRepository repository;
    public final ConversationDispatcher dispatcher;
    public final g0 stateFlow;
    public boolean flag;

    public ConversationStateHolder(AppContext appContext, AppInfoRepository appInfoRepository, ConversationTracker conversationTracker, ChatRepository chatRepository, ConversationDispatcher conversationDispatcher) {
        // The context has to be set before buildAttachmentMenuItems runs below, because every menu
        // item resolves its title through this.context.
        this.context = appContext;
        this.tracker = conversationTracker;
        this.repository = chatRepository;
        this.dispatcher = conversationDispatcher;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null attachment yields the full menu: pick image, pick document and take picture, in
        // that order.
        List attachmentItems = buildAttachmentMenuItems(null);
        UploadProgress uploadProgress = UploadProgress.NONE;
        AttachmentMenuState attachmentMenuState = new AttachmentMenuState(attachmentItems, false, false, false, uploadProgress);
        ConversationScreenState$NetworkState networkState = ConversationScreenState$NetworkState.UNKNOWN;
        boolean loading = true;
        // Only the loading flag starts true; the other booleans start false, the network state is
        // UNKNOWN and the list arguments share the one empty list.
        this.stateFlow = StateFlowFactory.create(new ConversationUiState(null, null, null, null, MessageInputState.INITIAL, networkState, emptyList, null, loading, false, false, attachmentMenuState, emptyList, null, emptyList));
    }

    /**
     * Passes value as the attachment menu's second boolean, copying from the menu of the state
     * read on this pass, so a retry builds on the newest menu.
     */
    public final void updateAttachmentMenu(boolean value) {
        Object current;
        ConversationUiState uiState;
        g0 flow = this.stateFlow;
        // The last argument of each copy call is a bitmask of the fields that keep their current value.
        do {
            // Reading inside the loop means a retry copies from the latest state, not from the
            // value that lost the race.
            current = flow.getValue();
            uiState = (ConversationUiState) current;
        } while (!flow.k(current, ConversationUiState.copy(uiState, null, null, null, null, null, null, null, null, false, false, false, AttachmentMenuState.copy(uiState.attachmentMenu, null, false, value, false, null, 27), null, null, null, 30719)));
    }

    public final void clearPendingEvent() {
        Object current;
        g0 flow = this.stateFlow;
        do {
            current = flow.getValue();
        } while (!flow.k(current, ConversationUiState.copy((ConversationUiState) current, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 24575)));
    }

    public final void showEmptyState() {
        Object current;
        g0 flow = this.stateFlow;
        do {
            current = flow.getValue();
        } while (!flow.k(current, ConversationUiState.copy((ConversationUiState) current, null, null, null, null, null, null, null, null, false, false, true, null, null, null, null, 30975)));
    }

    /**
     * Passes true as the tenth copy argument, where showEmptyState passes it as the eleventh; both
     * use the same mask.
     */
    public final void showErrorState() {
        Object current;
        g0 flow = this.stateFlow;
        do {
            current = flow.getValue();
        } while (!flow.k(current, ConversationUiState.copy((ConversationUiState) current, null, null, null, null, null, null, null, null, false, true, false, null, null, null, null, 30975)));
    }

    /**
     * Chooses options by attachment type: an image attachment gets the photo library and camera
     * options, a document attachment gets only the document option, and null gets all three.
     */
    public final List buildAttachmentMenuItems(ChatAttachment attachment) {
        if (attachment instanceof ImageAttachment) {
            return r.N(new MenuOption[]{createAttachmentMenuItem(ConversationViewModel$Action$AttachmentMenu.PickImage, R.string.TITLE_ADD_ATTACHMENT_PHOTO_LIBRARY, R.drawable.icon_picture), createAttachmentMenuItem(ConversationViewModel$Action$AttachmentMenu.TakePicture, R.string.TITLE_ADD_ATTACHMENT_TAKE_PHOTO, R.drawable.icon_camera)});
        }
        if (attachment instanceof DocumentAttachment) {
            return r.M(createAttachmentMenuItem(ConversationViewModel$Action$AttachmentMenu.PickDocument, R.string.TITLE_ADD_ATTACHMENT_DOCUMENT, R.drawable.icon_document));
        }
        if (attachment == null) {
            return r.N(new MenuOption[]{createAttachmentMenuItem(ConversationViewModel$Action$AttachmentMenu.PickImage, R.string.TITLE_ADD_ATTACHMENT_PHOTO_LIBRARY, R.drawable.icon_picture), createAttachmentMenuItem(ConversationViewModel$Action$AttachmentMenu.PickDocument, R.string.TITLE_ADD_ATTACHMENT_DOCUMENT, R.drawable.icon_document), createAttachmentMenuItem(ConversationViewModel$Action$AttachmentMenu.TakePicture, R.string.TITLE_ADD_ATTACHMENT_TAKE_PHOTO, R.drawable.icon_camera)});
        }
        // Any other ChatAttachment subtype reaches Unreachable.fail() instead of producing a menu.
        Unreachable.fail();
        return null;
    }

    /**
     * True selects ConversationNotice.DEFAULT and false puts null in the same argument, so one
     * method both shows and clears the notice.
     */
    public final void showNotice(boolean visible) {
        Object current;
        g0 flow = this.stateFlow;
        do {
            current = flow.getValue();
        } while (!flow.k(current, ConversationUiState.copy((ConversationUiState) current, null, null, null, null, null, null, null, visible ? ConversationNotice.DEFAULT : null, false, false, false, null, null, null, null, 32639)));
    }

    public final MenuOption createAttachmentMenuItem(ConversationViewModel$Action$AttachmentMenu attachmentMenu, int titleRes, int iconRes) {
        // requireNonNull throws a NullPointerException if the resource lookup returns null, so a
        // built item never holds a null title.
        return new MenuOption(attachmentMenu, Objects.requireNonNull(this.context.resources.getString(titleRes)), iconRes, null, null, 56);
    }

    public final MenuOption createConversationMenuItem(ConversationViewModel$Action$ConversationMenu conversationMenu, int titleRes) {
        // Same construction as createAttachmentMenuItem but with a null icon, for entries of the
        // conversation menu.
        return new MenuOption(conversationMenu, Objects.requireNonNull(this.context.resources.getString(titleRes)), null, null, null, 60);
    }
}
