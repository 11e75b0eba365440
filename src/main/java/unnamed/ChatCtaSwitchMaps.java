/*
 * Builds two lookup tables, indexed by enum ordinal, that turn ChatCtaInfoModel.ButtonStyle and
 * UrlPresentationStyle constants into small case numbers for switch statements. Each array is
 * sized from values(), so a slot with no assignment reads 0. PRIMARY, SECONDARY and CANCELLATION
 * map to 1, 2 and 3, and MODAL and DEEPLINK map to 1 and 2.
 */
package unnamed;

import at.syrodor.models_new.chat.ChatCtaInfoModel;

public abstract class ChatCtaSwitchMaps {
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$ChatCtaInfoModel$ButtonStyle;
    public static final int[] $SwitchMap$at$syrodor$models_new$chat$ChatCtaInfoModel$UrlPresentationStyle;

    static {
        int[] buttonStyles = new int[ChatCtaInfoModel.ButtonStyle.values().length];
        // Each assignment has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError for that entry only; its slot stays 0 and the other entries are still
        // filled.
        try {
            buttonStyles[ChatCtaInfoModel.ButtonStyle.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStyles[ChatCtaInfoModel.ButtonStyle.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStyles[ChatCtaInfoModel.ButtonStyle.CANCELLATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$chat$ChatCtaInfoModel$ButtonStyle = buttonStyles;
        int[] presentationStyles = new int[ChatCtaInfoModel.UrlPresentationStyle.values().length];
        try {
            presentationStyles[ChatCtaInfoModel.UrlPresentationStyle.MODAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            presentationStyles[ChatCtaInfoModel.UrlPresentationStyle.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$chat$ChatCtaInfoModel$UrlPresentationStyle = presentationStyles;
    }
}
