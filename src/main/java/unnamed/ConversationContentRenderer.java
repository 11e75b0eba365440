/*
 * Draws one part of a document chat item, chosen by kind, as a function of a Composer and an
 * Integer. Kind 0 shows the attachment in the overlay style's accent colors. Kind 1 shows the
 * status indicator for the item's props.status. Any other kind shows the attachment in the regular
 * background and foreground colors. Every call returns Unit.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.MessageStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationContentRenderer implements Function2 {
    public final int kind;
    public final DocumentContentItem contentState;

    public ConversationContentRenderer(DocumentContentItem documentContentItem, int kind) {
        this.kind = kind;
        this.contentState = documentContentItem;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DocumentContentItem documentContentItem = this.contentState;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of intValue feed R. When R returns false the drawing call is
                // not made and U is called instead, and the same check guards each branch.
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    BaseEntity.attachmentItem(new AttachmentStatusColors(((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.accentBackground, ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.accentForeground), documentContentItem.document.name, null, false, composerImpl, 0, 12);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    BaseEntity.statusIndicator(documentContentItem.props.status, null, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    // The boolean argument is false for LOCALLY_CREATED status and true for every
                    // other status.
                    BaseEntity.attachmentItem(new AttachmentStatusColors(((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.background, ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.foreground), documentContentItem.document.name, null, documentContentItem.props.status != MessageStatus.LOCALLY_CREATED, composerImpl, 0, 4);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
        }
    }
}
