/*
 * Composable lambda that renders a chat message's attachment gallery and, when showTimestamp is
 * set, a timestamp line below it, in one of two variants chosen by kind. Kind 0 shows the
 * timestamp through LabeledContent; any other kind shows it together with the message status
 * through MessageStatusIndicator. In both variants the second argument to invoke is the composer
 * and the third is the dirty bit mask, and the content is skipped when the composer reports
 * nothing to run. The captured function is wrapped into the gallery's inner lambda through
 * OpenGetMessage, with kind 0 or 1 to match.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.MessageStatus;

public final class MessageContentComposable implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final ChatMessageUiState content;
    public final kotlin.jvm.functions.k captured;

    public MessageContentComposable(int kind, ChatMessageUiState content, kotlin.jvm.functions.k captured) {
        this.kind = kind;
        this.content = content;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        int kind = this.kind;
        kotlin.Unit v = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.k onMessageUnbound = this.captured;
        ChatMessageUiState message = this.content;
        switch(kind) {
            case 0: {
                Composer composer = (Composer)object1;
                int dirty = (Integer)object2;
                // changed is false only when the bits 0x11 of dirty equal exactly 16, that is, bit
                // 0x10 set and bit 1 clear. dirty 16 gives false, while 17 or 0 give true;
                // shouldExecute also receives bit 1 on its own.
                boolean changed = (dirty & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(dirty & 1, changed)) {
                    // The integer key passed to rememberComposableLambda identifies this lambda
                    // across recompositions and differs from the key in the other branch.
                    ErrorDialogs.ConversationGallery(message.attachment, null, MiscUiHelpers.rememberComposableLambda(-472734696, new OpenGetMessage(onMessageUnbound, 0), composerImpl), composerImpl, 0x180);
                    if(message.showTimestamp) {
                        // Each side of the if opens its own replace group with a distinct key and
                        // closes it, so the group structure stays consistent whether or not the
                        // timestamp is shown.
                        composerImpl.startReplaceGroup(1893597211);
                        String timestamp = message.props.timestamp;
                        ThemeLocal labelStyle = ThemeDefaults.labelStyle;
                        ((ThemeValues)composerImpl.consume(labelStyle)).getClass();
                        ((ThemeValues)composerImpl.consume(labelStyle)).getClass();
                        CacheKeys.LabeledContent(timestamp, DebugClickCounter.paddingDefault(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 8.0f, 3), null, composerImpl, 0x180);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(1893838732);
                        composerImpl.endGroup(false);
                    }
                }
                else {
                    // When nothing needs to run, skipToGroupEnd keeps the output from the previous
                    // composition instead of emitting this content again.
                    composerImpl.skipToGroupEnd();
                }
                // Returns Unit, the result that a composable lambda gives.
                return v;
            }
            default: {
                Composer composer = (Composer)object1;
                int dirty = (Integer)object2;
                boolean changed = (dirty & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // Mirrors kind 0 with its own lambda key and group keys; only the timestamp
                // composable differs.
                if(composerImpl.shouldExecute(dirty & 1, changed)) {
                    ErrorDialogs.ConversationGallery(message.attachment, null, MiscUiHelpers.rememberComposableLambda(-2082188029, new OpenGetMessage(onMessageUnbound, 1), composerImpl), composerImpl, 0x180);
                    if(message.showTimestamp) {
                        composerImpl.startReplaceGroup(1297390195);
                        ChatMessageProps chatMessageProps = message.props;
                        String timestamp = chatMessageProps.timestamp;
                        MessageStatus status = chatMessageProps.status;
                        ThemeLocal labelStyle = ThemeDefaults.labelStyle;
                        ((ThemeValues)composerImpl.consume(labelStyle)).getClass();
                        ((ThemeValues)composerImpl.consume(labelStyle)).getClass();
                        // Unlike kind 0, this branch passes the status from props along with the
                        // timestamp.
                        CacheKeys.MessageStatusIndicator(timestamp, status, DebugClickCounter.paddingDefault(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 8.0f, 3), composerImpl, 0);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(1297680417);
                        composerImpl.endGroup(false);
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return v;
            }
        }
    }
}
