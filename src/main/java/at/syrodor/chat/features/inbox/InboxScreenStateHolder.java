/*
 * Holds the inbox screen's state as one ScreenContent value inside a holder made by
 * BitmapTransformUtils.createStateFlow, starting with an empty conversation list and a
 * non-selecting toolbar. Each mutator reads the current value, builds a changed copy with
 * ScreenContent.copy, and repeats in a do/while until the holder's k call returns true.
 * deselectAll clears the selection on every conversation and resets the toolbar. setBusy and
 * setEditing pass their flag into the copy. buildToolbar turns a selection count into a title,
 * navigation and actions, reading strings through the AppConfig context.
 */
package at.syrodor.chat.features.inbox;

import android.content.Context;
import android.content.res.Resources;

import com.uber.rxdogtag.r;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.collections.v;

import kotlinx.coroutines.flow.g0;

import unnamed.AppConfig;
import unnamed.BitmapTransformUtils;
import unnamed.InboxCallbacks;
import unnamed.InboxConversationState;
import unnamed.InboxRepository;
import unnamed.ScreenContent;
import unnamed.ToolbarAction;
import unnamed.ToolbarNavigation;
import unnamed.ToolbarState2;

public final class InboxScreenStateHolder implements InboxRepository {
    public final AppConfig environment;
    public final InboxCallbacks callbacks;
    /**
     * The single source of screen state; the mutators below never assign it and change its content
     * only through their read-copy-retry loops.
     */
    public final g0 state;

    public InboxScreenStateHolder(AppConfig appConfig, InboxCallbacks inboxCallbacks) {
        this.environment = appConfig;
        this.callbacks = inboxCallbacks;
        EmptyList emptyList = EmptyList.INSTANCE;
        // environment must already be assigned by this point, because buildToolbar reads
        // environment.context; moving this line above the assignment would throw a
        // NullPointerException.
        this.state = BitmapTransformUtils.createStateFlow(new ScreenContent(emptyList, false, true, false, null, false, false, null, buildToolbar(0, false)));
    }

    @Override // unnamed.InboxRepository
    public final void deselectAll() {
        g0 stateFlow;
        Object value;
        ScreenContent screen;
        ArrayList arraySelected;
        // When k returns false, the loop reads the value again and rebuilds the whole list from
        // it, so this update is always derived from a freshly read screen.
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            screen = (ScreenContent) value;
            Iterable<InboxConversationState> iterable = screen.conversations;
            arraySelected = new ArrayList(v.r0(iterable, 10));
            Iterator<InboxConversationState> iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                // Size and order stay the same and only the selected flag changes, e.g. three
                // conversations with two selected become three with none selected.
                arraySelected.add(InboxConversationState.withSelected((InboxConversationState) iterator2.next(), false));
            }
        } while (!stateFlow.k(value, ScreenContent.copy(screen, arraySelected, false, false, false, null, false, false, null, buildToolbar(0, false), 238)));
    }

    @Override // unnamed.InboxRepository
    public final void setBusy(boolean isBusy) {
        g0 stateFlow;
        Object value;
        ScreenContent screen;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            screen = (ScreenContent) value;
        } while (!stateFlow.k(value, ScreenContent.copy(screen, null, false, false, false, null, isBusy, false, null, null, 479)));
    }

    @Override // unnamed.InboxRepository
    public final void setEditing(boolean isEditing) {
        g0 stateFlow;
        Object value;
        ScreenContent screen;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            screen = (ScreenContent) value;
        } while (!stateFlow.k(value, ScreenContent.copy(screen, null, isEditing, false, false, null, false, false, null, null, 505)));
    }

    /**
     * Builds the toolbar from the selection mode. For example, buildToolbar(3, true) gives a count
     * title for 3, a navigation entry, and the MarkAsUnread and Delete actions. buildToolbar(0,
     * false) gives a fixed title, null navigation and an empty action list.
     */
    public final ToolbarState2 buildToolbar(int selectedCount, boolean isSelecting) {
        Context context = this.environment.context;
        String quantityString;
        if (isSelecting) {
            Resources resources = context.getResources();
            // getQuantityString chooses the plural form for selectedCount and also formats
            // selectedCount into it, so 1 and 5 can give different wording.
            quantityString = resources.getQuantityString(2131820572, selectedCount, Integer.valueOf(selectedCount));
        } else {
            quantityString = context.getString(2131953111);
        }
        // Navigation and both actions exist only while selecting; otherwise navigation is null and
        // the action list is EmptyList.INSTANCE.
        return new ToolbarState2(quantityString, isSelecting ? new ToolbarNavigation(2131230950, 2131953096) : null, isSelecting ? r.N(new ToolbarAction[]{new ToolbarAction(InboxViewModel$Action$Toolbar.MarkAsUnread.INSTANCE, 2131231237, context.getString(2131953038)), new ToolbarAction(InboxViewModel$Action$Toolbar.Delete.INSTANCE, 2131230999, context.getString(2131953035))}) : EmptyList.INSTANCE);
    }
}
