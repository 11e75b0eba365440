/*
 * Captures the full argument list of one DensityUtils.render call. When invoked with a
 * ComposeContext and an Integer, it repeats that call with the new composer. Fields are set once
 * in the constructor and passed through unchanged, except the two flag words, which are recomputed
 * on each call.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {

	public final ComposeModifier styleConfig;

	public final AnnotatedText colors;

	public final Function1 onClick;
	public final boolean enabled;
	public final Map params;
	public final ItemModel interactionSource;
	public final int flags;
	public final boolean visible;
	public final int elevation;
	public final int count;
	public final ShapeSpec shape;
	public final ProviderOwner textStyle;
	public final Function1 onAction;
	public final int changedFlags;
	public final int defaultFlags;

	public ComposeRecomposeLambda(ComposeModifier styleConfig, AnnotatedText colors, Function1 onClick,
								  boolean enabled, Map params, ItemModel itemModel, int flags,
								  boolean visible, int elevation, int count, ShapeSpec shape, ProviderOwner providerOwner,
								  Function1 onAction, int changedFlags, int defaultFlags) {
		this.styleConfig = styleConfig;
		this.colors = colors;
		this.onClick = onClick;
		this.enabled = enabled;
		this.params = params;
		this.interactionSource = itemModel;
		this.flags = flags;
		this.visible = visible;
		this.elevation = elevation;
		this.count = count;
		this.shape = shape;
		this.textStyle = providerOwner;
		this.onAction = onAction;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ComposeContext composer = (ComposeContext) obj;
		((Integer) obj2).getClass();
		// Bit 1 is set on the stored changed flags before ComposeUtils.updateChangedFlags;
		// defaultFlags goes through the same helper without that bit.
		int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
		int defaults = this.defaultFlags;
		DensityUtils.render(
				this.styleConfig,
				colors,
				this.onClick,
				this.enabled,
				this.params,
				this.interactionSource,
				this.flags,
				this.visible,
				elevation,
				count,
				this.shape,
				this.textStyle,
				this.onAction,
				composer,
				changed,
				ComposeUtils.updateChangedFlags(defaults)
		);
		// Returns Unit; all effects happen inside render.
		return Unit.INSTANCE;
	}
}
