/*
 * Restarts a composable from Compose: invoke receives the composer and an Integer, then calls
 * SurfaceComponent.surfaceScreen again with the title, modifier, navigation and back callback that
 * the constructor captured. The switch has only a default branch, so every variant value takes
 * that path and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * ScreenContentComposable's variant that no file builds: the default (the surface screen's restart); ViewUtils3
 * builds variant 0, the toolbar screen's. The file stays out of the build (see README).
 */
public final class ScreenContentComposableUnused implements Function2 {
	public final int $changed;
	public final Modifier $modifier;
	public final ToolbarNavigation $navController;
	public final Function0 $onNavigateBack;
	public final String $title;
	/**
	 * Selects the switch branch in invoke, though no value has a branch of its own.
	 */
	public final int variant;

	public ScreenContentComposableUnused(String title, Modifier modifier, ToolbarNavigation toolbarNavigation, Function0 onNavigateBack, int changed, int variant) {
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
			default:
				// The second argument is only cast to Integer and checked for null; its value is
				// never read.
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				// Bit 0 is set on the captured mask before updateChangedFlags adjusts it, and the
				// result is the mask that surfaceScreen receives.
				int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				SurfaceComponent.surfaceScreen(this.$title, this.$modifier, this.$navController, this.$onNavigateBack, composer2, updatedChanged2);
				break;
		}
		return unit;
	}
}
