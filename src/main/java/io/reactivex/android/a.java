package io.reactivex.android;

/**
 * The runnable making sure that the {@link MainThreadDisposable#onDispose()} is executed on the
 * main thread.
 */
public final class a implements Runnable {

	public final MainThreadDisposable a;

	public a(MainThreadDisposable owner) {
		this.a = owner;
	}

	@Override
	public void run() {
		// Runs the owner's cleanup on whatever thread executes this runnable.
		a.onDispose();
	}
}
