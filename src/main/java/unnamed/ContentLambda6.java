/*
 * A Compose content lambda that takes the Composer and the changed flags and draws one of two
 * things, depending on which constructor built it. Variant 0 draws an icon from a resource id at
 * the given size, either tinted from the ImageConfig or using a color built from four zero
 * components. Variant 1 passes a modifier, the size and an inner content lambda on to a material3
 * helper. Both branches return Unit.
 */
package unnamed;

public final class ContentLambda6 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object target;
    public final float size;
    public final Object content;

    public ContentLambda6(ImageConfig imageConfig, Integer iconRes, float size) {
        this.variant = 0;
        this.target = imageConfig;
        this.content = iconRes;
        this.size = size;
    }

    public ContentLambda6(ComposeModifier composeModifier, float size, androidx.compose.runtime.internal.a contentLambda, int flags) {
        this.variant = 1;
        this.target = composeModifier;
        this.size = size;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        float size = this.size;
        Object target = this.target;
        Object content = this.content;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                ImageConfig imageConfig = (ImageConfig) target;
                Integer iconRes = (Integer) content;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits of changed equal 2. In that case
                // shouldExecute may skip the body, and the else branch calls skipToGroupEnd.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    long color;
                    // Each branch opens and ends its own replace group with a distinct key, so the
                    // composer keeps the tinted and untinted paths apart across recompositions.
                    if (imageConfig.shouldTint) {
                        composerImpl.startReplaceGroup(-1574258000);
                        color = ColorResolver.resolveColor(imageConfig.localImageColor, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1574175323);
                        composerImpl.endGroup(false);
                        color = ContentBlockAlt.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.DEFAULT);
                    }
                    // The painter is loaded from iconRes, and the icon is sized with the
                    // constructor's size applied to a fresh modifier.
                    ComposeLayouts.IconLabel(MaterialTheme.painterFor(iconRes, 6, composerImpl), null, SizeModifiers.size(ModifierCompanion.INSTANCE, size), color, composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeModifier composeModifier = (ComposeModifier) target;
                androidx.compose.runtime.internal.a contentLambda = (androidx.compose.runtime.internal.a) content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked through getClass; the helper receives
                // a fixed value from ComposeUtils.changedFlags instead.
                androidx.compose.material3.e.k(composeModifier, size, contentLambda, composer2, ComposeUtils.changedFlags(391));
                return unit;
        }
    }
}
