/*
 * Renders a clickable icon as a composable lambda that receives a composer and an int flag word.
 * The constructor captures the click handler, a size value, the shape, two colors and the icon
 * data. invoke either builds the size and focus-border modifier chain, the theme content colors,
 * an icon color scheme and the icon content, and hands them with onClick to FailureReason.draw, or
 * skips the group when the composer says nothing needs to run.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import kotlin.jvm.functions.Function2;

public final class ComposableIconContent implements Function2 {
    public final kotlin.jvm.functions.a onClick;
    public final float borderWidth;
    public final ListMarker shape;
    public final long containerColor;
    public final long contentColor;
    public final int iconResId;
    public final String contentDescription;
    public final IconSize iconSize;

    public ComposableIconContent(kotlin.jvm.functions.a onClick, float f, ListMarker iconShape, long j, long j2, int i, String str, IconSize iconSize) {
        this.onClick = onClick;
        this.borderWidth = f;
        this.shape = iconShape;
        this.containerColor = j;
        this.contentColor = j2;
        this.iconResId = i;
        this.contentDescription = str;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits matter. For 2 (binary 10), changed is false. For 0, 1 or 3 it is
        // true. Bit 0 goes on separately, so 3 gives changed true and forceFlag 1.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, changed)) {
            FunctionWrapper2 materialTheme = androidx.compose.material3.h.a;
            // borderWidth is used as the size of an empty modifier, and the focus border with the
            // same shape is then layered on top of it.
            Modifier2 modifier = SizeModifiers.size(EmptyModifier.INSTANCE, this.borderWidth);
            Modifier2 modifier2 = AppUtils.withFocusBorder(modifier, this.shape, composerImpl, 48);
            ContentColors contentColors = ((ThemeColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS)).contentColors;
            IconColorScheme defaultColors = ColorDefaults.defaultColors(composerImpl);
            // The last two colors are derived from the two inputs: the container color at 0.12
            // alpha and the content color at 0.38 alpha. Callers supply only two colors.
            IconColorScheme colors = defaultColors.withColors(containerColor, contentColor, ColorAlpha.withAlpha(0.12f, containerColor),
                    ColorAlpha.withAlpha(0.38f, contentColor));
            androidx.compose.runtime.internal.a iconContent = MiscUiHelpers.rememberComposableLambda(-2125702516, new IconContent(iconResId, contentDescription, iconSize), composerImpl);
            FailureReason.draw(onClick, modifier2, contentColors, colors, shape, iconContent, composerImpl, 1769472);
        } else {
            // When shouldExecute is false, nothing is rebuilt and the composer skips to the end of
            // the group.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.v.a;
    }
}
