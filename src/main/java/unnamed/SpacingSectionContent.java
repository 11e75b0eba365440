/*
 * A composable lambda with two arguments that renders a section from stored content. invoke takes
 * the Composer and the changed bitmask, builds a modifier chain from 1.0, 16.0 and the top and
 * bottom spacings resolved through CacheKeys.resolveSpacing, and renders a SectionContainer. The
 * container's content is a remembered lambda over a SpacingSectionBody that receives every other
 * constructor value unchanged. When the composer check fails, U is called instead of any layout
 * work.
 */
package unnamed;

import at.syrodor.designsystem.theme.SpacingEnum;

import java.util.List;

public final class SpacingSectionContent implements kotlin.jvm.functions.n {
    /**
     * The two spacings are used only for the outer modifier and are not forwarded to the body.
     */
    public final SpacingEnum topSpacing;
    public final SpacingEnum bottomSpacing;
    public final Integer number;
    public final List firstList;
    public final List secondList;
    public final ImageOverlay imageOverlay;
    public final ListColor listColor;
    public final kotlin.jvm.functions.a firstAction;
    public final kotlin.jvm.functions.a secondAction;
    public final kotlin.jvm.functions.a thirdAction;
    public final kotlin.jvm.functions.a fourthAction;
    public final kotlin.jvm.functions.k valueAction;
    public final String firstText;
    public final String secondText;
    public final ImageConfig firstImage;
    public final ImageConfig secondImage;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final List thirdList;
    public final List fourthList;
    public final ImageConfig thirdImage;

    public SpacingSectionContent(SpacingEnum topSpacing, SpacingEnum bottomSpacing, Integer number, List firstList, List secondList, ImageOverlay imageOverlay, ListColor listColor, kotlin.jvm.functions.a firstAction, kotlin.jvm.functions.a secondAction, kotlin.jvm.functions.a thirdAction, kotlin.jvm.functions.a fourthAction, kotlin.jvm.functions.k valueAction, String firstText, String secondText, ImageConfig firstImage, ImageConfig secondImage, String thirdText, String fourthText, String fifthText, List thirdList, List fourthList, ImageConfig thirdImage) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.number = number;
        this.firstList = firstList;
        this.secondList = secondList;
        this.imageOverlay = imageOverlay;
        this.listColor = listColor;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.valueAction = valueAction;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.thirdImage = thirdImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The unboxing throws NullPointerException if obj2 is null.
        int changed = (Integer) obj2;
        // This is false only when the low two bits are exactly 2; for example, changed 6 (binary
        // 110) gives false and changed 5 gives true. R gets both this flag and the low bit.
        boolean shouldRender = (changed & 3) != 2;
        int forceMask = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.R(forceMask, shouldRender)) {
            ModifierCompanion companion = ModifierCompanion.a;
            ComposeModifier modifier = SemanticsTags.d(companion, 1.0F);
            ((SyrodorSpacing2) composerImpl.j(ThemeDefaults.labelStyle)).getClass();
            // The spacings are resolved through the composer during each invocation, so the stored
            // values are SpacingEnum entries rather than sizes.
            ComposeModifier paddedModifier = DebugClickCounter.M(DebugClickCounter.K(modifier, 16.0F, 0.0F, 2), 0.0F, CacheKeys.resolveSpacing(this.topSpacing, composerImpl), 0.0F, CacheKeys.resolveSpacing(this.bottomSpacing, composerImpl), 5);
            // A new body is built on every rendering pass, from the same stored values in the same
            // order as the constructor.
            SpacingSectionBody body = new SpacingSectionBody(this.number, this.firstList, this.secondList, this.imageOverlay, this.listColor, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.valueAction, this.firstText, this.secondText, this.firstImage, this.secondImage, this.thirdText, this.fourthText, this.fifthText, this.thirdList, this.fourthList, this.thirdImage);
            SectionContainer.render(paddedModifier, MiscUiHelpers.rememberComposableLambda(-269318413, body, composerImpl), composerImpl, 48);
        } else {
            composerImpl.U();
        }
        return kotlin.v.a;
    }
}
