/*
 * Composable body for a Compose three-argument lambda that draws an optional icon followed by a
 * prominent small label. The second argument is the Composer and the third is the changed-flags
 * integer. The first argument is not read.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import at.syrodor.designsystem.icon.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconLabelComposable implements Function3 {
	/**
	 * The switch has only a default branch, so every variant value gives the same output.
	 */
	public final int variant;
	public final Integer count;
	public final String label;

	public IconLabelComposable(Integer count, String label, int variant) {
		this.variant = variant;
		this.count = count;
		this.label = label;
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Unit unit;
		switch (this.variant) {
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
				int intValue2 = ((Number) obj3).intValue();
				// Masking with 17 keeps bit 0 and bit 4. With flags 16 the masked value is 16, so
				// the body is skipped when the composer allows skipping. With flags 17 the masked
				// value is 17, so the body always runs.
				if (((intValue2 & 17) != 16 || !composer2.getSkipping())) {
					Integer count2 = this.count;
					// A null count means no icon and no spacer. The empty replace group in the
					// else branch keeps both paths structured as a group, so the composer sees a
					// matching group either way.
					if (count2 != null) {
						composer2.startReplaceGroup(-2131320103);
						ComposeLayouts.IconLabel(androidx.compose.ui.res.PainterResources_androidKt.painterResource(count2, composer2, 6), null, SemanticsTags.size(Modifier.Companion, IconSize.MEDIUM.getDp_D9Ej5fM()), 0L, composer2, 48, 8);
						IconSpacers.medium(null, composer2, 0);
						composer2.endReplaceGroup();
					} else {
						composer2.startReplaceGroup(-2131094268);
						composer2.endReplaceGroup();
					}
					LabelComponent.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, ((SyrodorTypography) composer2.consume(ThemeDefaults.bodyStyle)).labelSmallProminent, composer2, 0, 0);
				} else {
					composer2.skipToGroupEnd();
				}
				unit = Unit.INSTANCE;
				return unit;
		}
	}
}
