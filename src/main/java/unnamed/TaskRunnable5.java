/*
 * Runnable that hands one stored argument to one owner method: 0 dispatches, 1 delivers, and any
 * other kind finishes the event.
 */
package unnamed;

public final class TaskRunnable5 implements Runnable {
	/**
	 * Fixed at construction, so each instance always calls the same method.
	 */
	public final int kind;
	public final PlaybackEventListener2 owner;
	public final Attributed argument;

	public TaskRunnable5(PlaybackEventListener2 owner, Attributed argument, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.argument = argument;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.kind) {
			case 0:
				this.owner.dispatchEvent(this.argument);
				return;
			case 1:
				this.owner.deliverEvent(this.argument);
				return;
			default:
				this.owner.finishEvent(this.argument);
				return;
		}
	}
}
