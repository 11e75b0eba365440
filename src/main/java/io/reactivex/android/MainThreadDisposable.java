package io.reactivex.android;

import android.os.Looper;

import io.reactivex.z;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ThrowHelper;

/**
 * A {@link io.reactivex.disposables.b} whose {@link #onDispose()} runs on the main thread.
 * If a dispose is called not from the UI thread the {@link #onDispose()} is still called
 * on the main thread. See the {@link #dispose()}.
 */
public abstract class MainThreadDisposable implements io.reactivex.disposables.b {

	public final AtomicBoolean a = new AtomicBoolean();

	public abstract void onDispose();

	@Override public final void dispose() {
		// compareAndSet lets only the first dispose call through, so onDispose runs at most once
		// even under concurrent calls.
		if (a.compareAndSet(false, true)) {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				onDispose();
				return;
			}
			// The current thread isn't the main thread - schedule execution
			// on the main thread
			z scheduler = io.reactivex.android.schedulers.b.a_6;
			if (scheduler != null) {
				scheduler.c(new a(this));
				return;
			}
			// Without a main-thread scheduler the cleanup cannot be posted; this raises an error
			// instead.
			ThrowHelper.throwWithMessage("scheduler == null");
		}
	}

	@Override public final boolean isDisposed() {
		// Turns true before onDispose runs, including while a main-thread cleanup is still queued.
		return a.get();
	}
}
