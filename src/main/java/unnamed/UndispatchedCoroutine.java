/*
 * A coroutine whose constructor builds a continuation from the block and itself through
 * kotlin.math.a.t. When b0 runs, it resumes that continuation, through kotlin.math.a.y, with a
 * successful Unit result. Any throwable raised there is passed to ColorResolver.handleException.
 */
package unnamed;

import kotlin.Result;

public final class UndispatchedCoroutine extends kotlinx.coroutines.d {

	public final kotlin.coroutines.Continuation coroutine;

	public UndispatchedCoroutine(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
		super(context, true, false);
		this.coroutine = kotlin.math.a.t(block, this, this);
	}

	@Override
	public final void b0() {
		kotlin.coroutines.Continuation continuation = this.coroutine;
		try {
			ComposeUtils.resume(Result.constructor_impl(kotlin.Unit.INSTANCE), kotlin.math.a.y(continuation));
		} catch (Throwable throwable) {
			ColorResolver.handleException(this, throwable);
			throw null;
		}
	}
}
