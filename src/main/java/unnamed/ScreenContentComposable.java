/*
 * A two-argument Compose callback that receives a Composer and an Integer. It calls
 * ViewUtils3.SectionHeader with the captured title, modifier, toolbar navigation, back action and
 * adjusted change flags, and returns Unit. Only variant 0 does this work.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
	public final int $changed;
	public final Modifier $modifier;
	public final ToolbarNavigation $navController;
	public final Function0 $onNavigateBack;
	public final String $title;
	public final int variant;

	public ScreenContentComposable(String title, Modifier modifier, ToolbarNavigation toolbarNavigation, Function0 onNavigateBack, int changed, int variant) {
		this.$title = title;
		this.$modifier = modifier;
		this.$navController = toolbarNavigation;
		this.$onNavigateBack = onNavigateBack;
		this.$changed = changed;
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int variant = this.variant;
		Unit unit = Unit.INSTANCE;
		int changed = this.$changed;
		switch(variant) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// Bit 1 is ORed into the captured flags before updateChangedFlags runs on them.
				// Example: a captured value of 6 goes in as 7.
				int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				ViewUtils3.SectionHeader(this.$title, this.$modifier, this.$navController, this.$onNavigateBack, composer, updatedChanged);
				break;
			default:
				// Any variant other than 0 throws IllegalStateException when the callback is
				// invoked.
				throw new IllegalStateException();
		}
		return unit;
	}
}
