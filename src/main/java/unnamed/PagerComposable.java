/*
 * Recomposition lambda that re-invokes the pager composable with the arguments captured from the
 * first call. Only the Composer changes between calls. The twelve stored values are passed
 * unchanged, and the two changed-flags words are converted before each call. The second argument
 * of invoke is never read.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerComposable implements Function2 {
	public final ComposeModifier scrollState;
	public final androidx.compose.foundation.pager.e pagerState;
	public final PaddingValuesProvider overscrollEffect;
	public final Orientation orientation;
	public final androidx.compose.foundation.gestures.snapping.a snapLayoutInfo;
	public final boolean reverseLayout;
	public final androidx.compose.foundation.c beyondBoundsInfo;
	public final SharedInstances2 pageSize;
	public final TimedValueSource snapPosition;
	public final IntCombiner flingBehavior;
	public final AppLifecycle contentPadding;
	public final androidx.compose.runtime.internal.a pageContent;
	/**
	 * First changed-flags word from the original call. It covers the earlier parameters.
	 */
	public final int changed;
	/**
	 * Second changed-flags word. It covers the parameters that did not fit in the first word.
	 */
	public final int changed2;

	public PagerComposable(ComposeModifier scrollState, androidx.compose.foundation.pager.e pagerState, PaddingValuesProvider overscrollEffect, Orientation orientation, androidx.compose.foundation.gestures.snapping.a snapLayoutInfo, boolean reverseLayout, androidx.compose.foundation.c beyondBoundsInfo, SharedInstances2 pageSize, TimedValueSource snapPosition, IntCombiner flingBehavior, AppLifecycle contentPadding, androidx.compose.runtime.internal.a pageContent, int changed, int changed2) {
		this.scrollState = scrollState;
		this.pagerState = pagerState;
		this.overscrollEffect = overscrollEffect;
		this.orientation = orientation;
		this.snapLayoutInfo = snapLayoutInfo;
		this.reverseLayout = reverseLayout;
		this.beyondBoundsInfo = beyondBoundsInfo;
		this.pageSize = pageSize;
		this.snapPosition = snapPosition;
		this.flingBehavior = flingBehavior;
		this.contentPadding = contentPadding;
		this.pageContent = pageContent;
		this.changed = changed;
		this.changed2 = changed2;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Only the first word gets its low bit set before conversion. For example, changed 0b110
		// becomes 0b111, while the second word is converted exactly as stored.
		int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
		int changedFlags2 = ComposeUtils.updateChangedFlags(this.changed2);
		// The call is positional. The argument order must match the callee's parameter order
		// exactly, otherwise values of the same type could silently swap.
		androidx.compose.foundation.pager.b.a(this.scrollState, this.pagerState, this.overscrollEffect, this.orientation, this.snapLayoutInfo, this.reverseLayout, this.beyondBoundsInfo, this.pageSize, this.snapPosition, this.flingBehavior, this.contentPadding, this.pageContent, composer, changedFlags, changedFlags2);
		return Unit.INSTANCE;
	}
}
