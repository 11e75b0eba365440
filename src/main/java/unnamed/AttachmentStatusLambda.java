/*
 * Lambda taking a Composer and an int flag word that draws a status overlay for an image
 * attachment whenever its status is anything but COMPLETED. The overlay colours come from the
 * AppTheme2 value looked up with LoadingOverlayKt.LocalOverlayStyle: its background colour at half
 * alpha, and its content colour. Variant 0 and every other variant behave the same, except for the
 * integer keys passed to a0. invoke always returns the unit value.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.AttachmentStatus;

public final class AttachmentStatusLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ImageAttachment attachment;

    public AttachmentStatusLambda(ImageAttachment attachment, int variant) {
        this.variant = variant;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        kotlin.v unit = kotlin.v.a;
        ImageAttachment attachment = this.attachment;
        Composer composer = (Composer) first;
        int intValue = (Integer) second;
        switch (variant) {
            case 0: {
                // The flag word sets both inputs to R: for 2, (2 & 3) == 2 gives notSkipping false
                // and defaultBits 0; for 3 it gives notSkipping true and defaultBits 1. R then
                // picks the drawing path or U.
                boolean notSkipping = (intValue & 3) != 2;
                int defaultBits = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(defaultBits, notSkipping)) {
                    if (attachment.status != AttachmentStatus.COMPLETED) {
                        composerImpl.a0(-653167258);
                        AttachmentStatus status = attachment.status;
                        CompositionLocalKey key;
                        // The key is read once into key and reused, so both colours come from the
                        // same composition local; 0.5F halves the background colour's alpha.
                        BaseEntity.attachmentStatusOverlay(new AttachmentStatusColors(Badge.withAlpha(0.5F, ((AppTheme2) composerImpl.j(key = LoadingOverlayKt.LocalOverlayStyle)).colors.backgroundColor), ((AppTheme2) composerImpl.j(key)).colors.contentColor), status, null, false, composerImpl, 3072, 4);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-652917677);
                        // The COMPLETED path also pairs an a0 call with q(false), as the overlay
                        // path does; keep each pair together when editing either branch.
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            default: {
                boolean notSkipping = (intValue & 3) != 2;
                int defaultBits = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(defaultBits, notSkipping)) {
                    if (attachment.status != AttachmentStatus.COMPLETED) {
                        composerImpl.a0(-189073909);
                        AttachmentStatus status = attachment.status;
                        CompositionLocalKey key;
                        BaseEntity.attachmentStatusOverlay(new AttachmentStatusColors(Badge.withAlpha(0.5F, ((AppTheme2) composerImpl.j(key = LoadingOverlayKt.LocalOverlayStyle)).colors.backgroundColor), ((AppTheme2) composerImpl.j(key)).colors.contentColor), status, null, false, composerImpl, 3072, 4);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-188804984);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.U();
                }
                return unit;
            }
        }
    }
}
