/*
 * Runs an optional callback at two points of a drawable load: startAction when loading starts and
 * successAction when the drawable is ready.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CallbackTarget extends TintTargetBase {
	public final kotlin.jvm.functions.a startAction;
	public final kotlin.jvm.functions.a successAction;
	
	public CallbackTarget(kotlin.jvm.functions.a startAction, kotlin.jvm.functions.a successAction) {
		super();
		this.startAction = startAction;
		this.successAction = successAction;
	}
	
	@Override
	public final void onDrawableReady(Drawable drawable) {
		kotlin.jvm.functions.a action = this.successAction;
		// Either action may be null, in which case the event is dropped.
		if (action != null) {
			action.invoke();
		}
	}
	
	@Override
	public final void onLoadStarted(Drawable drawable) {
		kotlin.jvm.functions.a action = this.startAction;
		if (action != null) {
			action.invoke();
		}
	}
}
