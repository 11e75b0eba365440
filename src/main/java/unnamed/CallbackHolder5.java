/*
 * Stores an optional callback and lets dispatch pass this holder to it; subclasses implement
 * process.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder5 {

	public ActionDispatcher4 callback;

	public abstract void process(ComposeDrawScope eventHandler);

	public Function1 getCallback() {
		return this.callback;
	}

	public void setCallback(ActionDispatcher4 actionDispatcher) {
		this.callback = actionDispatcher;
	}

	public final void dispatch() {
		Function1 callback = getCallback();
		// A null callback makes dispatch do nothing.
		if (callback != null) {
			callback.invoke(this);
		}
	}
}
