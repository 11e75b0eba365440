/*
 * Lookup tables that turn enum constants into small case numbers starting at 1, for switch
 * statements on the URL presentation style and the attachment menu action. Each slot is indexed by
 * the constant's ordinal, so a switch keeps working when constants are reordered. Each assignment
 * is guarded, so a constant missing at runtime is skipped and its slot stays 0, which matches no
 * case.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationViewModel$Action$AttachmentMenu;
import at.syrodor.chat.features.conversation.state.IntegrationButtonState$UrlPresentationStyle;

public abstract class AttachmentSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$IntegrationButtonState$UrlPresentationStyle;
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$ConversationViewModel$Action$AttachmentMenu;

    static {
        // Sized to the enum's constant count at runtime, so every ordinal indexes in range; for
        // example, whatever ordinal DEEPLINK has, that slot holds 2.
        int[] urlStyles = new int[IntegrationButtonState$UrlPresentationStyle.values().length];
        try {
            urlStyles[IntegrationButtonState$UrlPresentationStyle.MODAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            urlStyles[IntegrationButtonState$UrlPresentationStyle.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$state$IntegrationButtonState$UrlPresentationStyle = urlStyles;
        // Same pattern for the three attachment actions, which map to 1, 2 and 3.
        int[] attachmentMenus = new int[ConversationViewModel$Action$AttachmentMenu.values().length];
        try {
            attachmentMenus[ConversationViewModel$Action$AttachmentMenu.PickDocument.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attachmentMenus[ConversationViewModel$Action$AttachmentMenu.PickImage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            attachmentMenus[ConversationViewModel$Action$AttachmentMenu.TakePicture.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$ConversationViewModel$Action$AttachmentMenu = attachmentMenus;
    }
}
