/*
 * Adapts a two-argument function call, a Composer and an Integer, into a ConversationRow
 * composition that uses the conversation, id, callback and modifier captured at construction.
 * Whatever the variant, the same call is made, and the result is always Unit.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationComposablesKt;

public final /* synthetic */ class ConversationInvoker implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ BaseFlagged conversation;
    public final /* synthetic */ String conversationId;
    public final /* synthetic */ kotlin.jvm.functions.k onSendCallback;
    public final /* synthetic */ ComposeModifier conversationState;

    public ConversationInvoker(BaseFlagged baseFlagged, String str, kotlin.jvm.functions.k callback, ComposeModifier composeModifier, int i, int i2) {
        this.variant = i2;
        this.conversation = baseFlagged;
        this.conversationId = str;
        this.onSendCallback = callback;
        this.conversationState = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        BaseFlagged conversation = this.conversation;
        // The changed flags are derived from the constant 9 on every call, not from the incoming
        // integer.
        int changed = ComposeUtils.updateChangedFlags(9);
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                ConversationComposablesKt.ConversationRow(conversation, this.conversationId, this.onSendCallback, this.conversationState, composer, changed);
                break;
            default:
                ((Integer) obj2).getClass();
                ConversationComposablesKt.ConversationRow(conversation, this.conversationId, this.onSendCallback, this.conversationState, composer, changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
