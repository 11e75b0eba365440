/*
 * Compose content lambda that draws a loading state inside an AnimatedVisibility scope. When
 * showProgress is set, it shows a small circular indicator in progressColor, followed by a spacer
 * and the label if one is given. Otherwise it shows an extra-large icon and a spacer if iconRes is
 * set, and then always the text. Each branch opens its own replaceable group with a fixed key and
 * closes it, so the composer can match the branch across recompositions.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.progress.CircularProgressIndicatorSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoadingStateContent implements Function3 {
    public final boolean showProgress;
    public final long progressColor;
    public final String label;
    public final Integer iconRes;
    public final ComposeModifier modifier;
    public final String text;

    public LoadingStateContent(boolean z9, long j, String str, Integer num, ComposeModifier composeModifier, String str2) {
        this.showProgress = z9;
        this.progressColor = j;
        this.label = str;
        this.iconRes = num;
        this.modifier = composeModifier;
        this.text = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        animatedVisibilityScope.getClass();
        // z9 is false only when bit 4 of the changed mask is set and bit 0 is clear, for example
        // 16; values such as 0 or 17 give true and force the body to run.
        boolean z9 = (iIntValue & 17) != 16;
        int iIntValue2 = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute says no, the whole body is skipped and the previous output is kept.
        if (composerImpl.shouldExecute(iIntValue2, z9)) {
            if (this.showProgress) {
                // Every startReplaceableGroup must be paired with an endReplaceableGroup in the
                // same branch, or the composer's group structure goes out of balance.
                composerImpl.startReplaceableGroup(-1873309620);
                float fD9Ej5fM = CircularProgressIndicatorSize.SMALL.getValue_D9Ej5fM();
                // The indicator is sized from the bare Modifier, so this.modifier does not affect
                // it.
                ComposeModifier composeModifierSize = SemanticsTags.size(ModifierCompanion.INSTANCE, fD9Ej5fM);
                long j = this.progressColor;
                CircularIndicatorRenderer.CircularProgressIndicator(composeModifierSize, j, 2.0f, 0L, 1, composerImpl, 3456);
                String str = this.label;
                if (str != null) {
                    composerImpl.startReplaceableGroup(-1872978385);
                    SerialKind.Spacer(null, composerImpl, 0, 1);
                    SyrodorTypography syrodorTypography = (SyrodorTypography) composerImpl.consume(ThemeDefaults.typography);
                    LabelComponent.Label(str, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, syrodorTypography.labelMediumProminent, composerImpl, 0, 24960, 110590);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-1872704500);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1872672477);
                Integer num = this.iconRes;
                if (num != null) {
                    composerImpl.startReplaceableGroup(-1872648638);
                    // The icon is sized from this.modifier to the XLARGE dimension; the modifier
                    // is used only here.
                    ShadowStyle shadowStylePainterResource = MaterialTheme.painterResource(num, 6, composerImpl);
                    float fD9Ej5fM2 = IconSize.XLARGE.getDp_D9Ej5fM();
                    ComposeModifier composeModifier2 = this.modifier;
                    ComposeLayouts.IconLabel(shadowStylePainterResource, null, SemanticsTags.size(composeModifier2, fD9Ej5fM2), 0L, composerImpl, 48, 8);
                    SerialKind.Spacer(null, composerImpl, 0, 1);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-1872393012);
                    composerImpl.endReplaceableGroup(false);
                }
                // The text is drawn even when no icon is present; label plays the same role in the
                // progress branch.
                SyrodorTypography syrodorTypography2 = (SyrodorTypography) composerImpl.consume(ThemeDefaults.typography);
                LabelComponent.Label(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, syrodorTypography2.labelMediumProminent, composerImpl, 0, 24960, 110590);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
