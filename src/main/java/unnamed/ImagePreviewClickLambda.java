/*
 * Turns a tapped ImageAttachment into an ImagePreviewClick action for an ImageMessage and hands it
 * to the onAction callback. Both variant values behave the same way, and item must be an
 * ImageMessage or the cast throws.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationViewModel$Action$ImagePreviewClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePreviewClickLambda implements Function1 {
    public final int variant;
    public final Function1 onAction;
    public final BaseFlagged item;

    public ImagePreviewClickLambda(Function1 onAction, BaseFlagged baseFlagged, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.item = baseFlagged;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ImageAttachment image = (ImageAttachment) obj;
                // A null attachment throws a NullPointerException before any action is built.
                image.getClass();
                // The action carries the message id, the tapped image, and the message's whole
                // attachment list and metadata.
                this.onAction.invoke(new ConversationViewModel$Action$ImagePreviewClick(((ImageMessage) this.item).messageId, image, ((ImageMessage) this.item).attachments, ((ImageMessage) this.item).metadata));
                return Unit.INSTANCE;
            default:
                ImageAttachment image2 = (ImageAttachment) obj;
                image2.getClass();
                this.onAction.invoke(new ConversationViewModel$Action$ImagePreviewClick(((ImageMessage) this.item).messageId, image2, ((ImageMessage) this.item).attachments, ((ImageMessage) this.item).metadata));
                return Unit.INSTANCE;
        }
    }
}
