/*
 * Draws an icon and a label for Compose as a three-argument function. The first argument is
 * unused, the second is the Composer and the third its changed flags. Variant 0 draws the drawable
 * resource in count, when present, and then a large spacer and the label; any other variant
 * returns Unit and draws nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import at.syrodor.designsystem.icon.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * IconLabelComposable's variant that no file builds: variant 0 (an extra-large icon, a large spacer and a
 * medium label); SellerCardViews builds variant 1. The file stays out of the build (see README).
 */
public final class IconLabelComposableUnused implements Function3 {
	public final int variant;
	public final Integer count;
	public final String label;

	public IconLabelComposableUnused(Integer count, String label, int variant) {
		this.variant = variant;
		this.count = count;
		this.label = label;
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Unit unit;
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
				int intValue = ((Number) obj3).intValue();
				// Changed flags masked with 17 that equal 16 mark the inputs as unchanged, and the
				// body is then skipped if the composer is skipping. For example, 16 may skip,
				// while 0 or 17 always draws.
				if (((intValue & 17) != 16 || !composer.getSkipping())) {
					Integer count = this.count;
					// A null count drops the icon and spacer inside an empty group, but the label
					// is still drawn.
					if (count != null) {
						composer.startReplaceGroup(17595073);
						ComposeLayouts.IconLabel(androidx.compose.ui.res.PainterResources_androidKt.painterResource(count, composer, 6), null, SemanticsTags.size(Modifier.Companion, IconSize.XLARGE.getDp_D9Ej5fM()), 0L, composer, 48, 8);
						IconSpacers.large(null, composer, 0, 1);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(17819947);
						composer.endReplaceGroup();
					}
					// The label is drawn in both cases, styled with labelMediumProminent from the
					// typography in ThemeDefaults.bodyStyle.
					LabelComponent.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, ((SyrodorTypography) composer.consume(ThemeDefaults.bodyStyle)).labelMediumProminent, composer, 0, 0);
				} else {
					composer.skipToGroupEnd();
				}
				unit = Unit.INSTANCE;
				return unit;
			default:
				return Unit.INSTANCE;
		}
	}
}
