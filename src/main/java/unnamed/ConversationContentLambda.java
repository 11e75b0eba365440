/*
 * Stores one of two sets of composable arguments and, when called with a Composer and an int,
 * calls the matching composable: ConversationComposablesKt.ConversationContent for variant 0 and
 * ScreenComposables.Screen otherwise. Each constructor fixes the variant and fills the same Object
 * fields, so one field can hold different types depending on the variant; for example, messages is
 * a List in variant 0 but a Function0 in variant 1. invoke casts each field back to the type its
 * constructor stored, then passes the stored change and default flags along.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationComposablesKt;
import at.syrodor.chat.features.conversation.state.ConversationScreenState$NetworkState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationContentLambda implements Function2 {
    /**
     * Chooses which composable invoke calls. The constructors set only 0 or 1, but invoke sends
     * any nonzero value to the Screen branch.
     */
    public final int variant;
    /**
     * These fields are typed Object because the two constructors store different types in them.
     * Each cast in invoke must match what the constructor for the current variant stored, or it
     * throws ClassCastException.
     */
    public final Object content;
    public final Object controller;
    public final Object messages;
    public final Object actions;
    public final Object networkState;
    public final Object header;
    public final Object footer;
    public final Object attachments;
    public final Object selectedItems;
    public final Function1 onBack;
    public final androidx.compose.material3.a0 colors;
    public final ComposeModifier shape;
    public final androidx.compose.foundation.lazy.b listState;
    /**
     * changed and changed2 are bitmasks that go through updateChangedFlags on every invoke.
     * defaultFlags is passed on unchanged.
     */
    public final int changed;
    public final int changed2;
    public final int defaultFlags;

    // Constructor for the conversation content (variant 0)
    public ConversationContentLambda(List content, ConversationViewModel2 controller, List messages,
                               ConversationActions actions, ConversationScreenState$NetworkState networkState,
                               ConversationHeader header, AdState footer, ConnectionStatus attachments,
                               List selectedItems, Function1 onBack, androidx.compose.material3.a0 colors,
                               ComposeModifier shape, androidx.compose.foundation.lazy.b listState,
                               int changed, int changed2, int defaultFlags) {
        // In this variant, footer holds an AdState and attachments holds a ConnectionStatus, and
        // invoke casts them back to exactly those types.
        this.variant = 0;
        this.content = content;
        this.controller = controller;
        this.messages = messages;
        this.actions = actions;
        this.networkState = networkState;
        this.header = header;
        this.footer = footer;
        this.attachments = attachments;
        this.selectedItems = selectedItems;
        this.onBack = onBack;
        this.colors = colors;
        this.shape = shape;
        this.listState = listState;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    // Constructor for ScreenComposables (variant 1)
    public ConversationContentLambda(ScreenContent content, androidx.compose.material3.a0 colors,
                               androidx.compose.foundation.lazy.b listState,
                               Function1 onBack, Function0 messages, Function0 selectedItems,
                               Function0 controller, Function0 actions, Function2 networkState,
                               Function0 header, Function0 footer, Function2 attachments,
                               ComposeModifier shape, int changed, int changed2, int defaultFlags) {
        // Here messages, selectedItems, controller, actions, header and footer hold Function0
        // values, and networkState and attachments hold Function2 values. invoke casts them back
        // to these types before calling Screen.
        this.variant = 1;
        this.content = content;
        this.colors = colors;
        this.listState = listState;
        this.onBack = onBack;
        this.messages = messages;
        this.selectedItems = selectedItems;
        this.controller = controller;
        this.actions = actions;
        this.networkState = networkState;
        this.header = header;
        this.footer = footer;
        this.attachments = attachments;
        this.shape = shape;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        if (this.variant != 0) {
            ScreenContent content = (ScreenContent) this.content;
            Function0 messages = (Function0) this.messages;
            Function0 selectedItems = (Function0) this.selectedItems;
            Function0 controller = (Function0) this.controller;
            Function0 actions = (Function0) this.actions;
            Function2 networkState = (Function2) this.networkState;
            Function0 header = (Function0) this.header;
            Function0 footer = (Function0) this.footer;
            Function2 attachments = (Function2) this.attachments;
            Composer $composer = (Composer) composerArg;
            ((Number) flags).intValue();
            // ORing 1 into changed sets its lowest bit before updateChangedFlags; for example, a
            // stored changed of 6 is passed in as 7. changed2 is passed in as stored, without that
            // bit.
            ScreenComposables.Screen(content, this.colors, this.listState,
                this.onBack, messages, selectedItems, controller, actions,
                networkState, header, footer, attachments, this.shape,
                $composer, ComposeUtils.updateChangedFlags(this.changed | 1),
                ComposeUtils.updateChangedFlags(this.changed2), this.defaultFlags);
            return Unit.INSTANCE;
        } else {
            List content = (List) this.content;
            ConversationViewModel2 controller = (ConversationViewModel2) this.controller;
            List messages = (List) this.messages;
            ConversationActions actions = (ConversationActions) this.actions;
            ConversationScreenState$NetworkState networkState = (ConversationScreenState$NetworkState) this.networkState;
            ConversationHeader header = (ConversationHeader) this.header;
            AdState footer = (AdState) this.footer;
            ConnectionStatus attachments = (ConnectionStatus) this.attachments;
            List selectedItems = (List) this.selectedItems;
            Composer $changed = (Composer) composerArg;
            ((Number) flags).intValue();
            // Handles flags the same way as the Screen branch: only changed gets bit 1 set.
            ConversationComposablesKt.ConversationContent(content, controller, messages,
                actions, networkState, header, footer, attachments,
                selectedItems, this.onBack, this.colors, this.shape,
                this.listState, $changed,
                ComposeUtils.updateChangedFlags(this.changed | 1),
                ComposeUtils.updateChangedFlags(this.changed2), this.defaultFlags);
            return Unit.INSTANCE;
        }
    }
}
