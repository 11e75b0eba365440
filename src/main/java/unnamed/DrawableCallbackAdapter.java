/*
 * Adapts Drawable.Callback events to one of two kinds of target, chosen once by switching_field at
 * construction. With 0, invalidation, scheduling and unscheduling are passed to a DrawableOwner's
 * own self-methods. With any other value the target is a DrawablePainter. Invalidating then bumps
 * the painter's alpha5 counter and republishes the drawable's intrinsic size, while scheduling and
 * unscheduling go through the Handler held in LazyConstants.lazyValue.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback
{
    /**
     * Selects the dispatch branch in every callback: 0 means target is a DrawableOwner, any other
     * value means target is a DrawablePainter; a mismatch fails with ClassCastException on the
     * first callback.
     */
    public final int switching_field;
    public final Object target;

    public DrawableCallbackAdapter(final Object target, final int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable( final Drawable drawable) {
        final int n = this.switching_field;
        final Object target = this.target;
        switch (n) {
            case 0: {
                ((DrawableOwner)target).invalidateSelf();
                return;
            }
            default: {
                drawable.getClass();
                final DrawablePainter target2 = (DrawablePainter)target;
                // Incrementing the counter gives alpha5 a new value on every invalidation, so
                // anything that reads it sees a change even when the drawable itself reports
                // nothing new.
                target2.alpha5.setValue(((Number)target2.alpha5.getValue()).intValue() + 1);
                final Drawable drawable2 = target2.drawable;
                final kotlin.Lazy lazyValue = LazyConstants.lazyValue;
                final int intrinsicWidth = drawable2.getIntrinsicWidth();
                long packedSize;
                // Either dimension being negative means the drawable has no intrinsic size, so
                // both must be non-negative before a size is packed.
                if (intrinsicWidth >= 0 && drawable2.getIntrinsicHeight() >= 0) {
                    final int intrinsicHeight = drawable2.getIntrinsicHeight();
                    // Width float bits fill the high 32 bits and height float bits the low 32;
                    // e.g. 24 by 16 packs as 0x41C00000 high and 0x41800000 low, read back by
                    // PackedVector2F.
                    packedSize = (0L | (long)Float.floatToRawIntBits((float)intrinsicWidth)) << 32 | (Float.floatToRawIntBits((float)intrinsicHeight) & 0xFFFFFFFFL);
                }
                else {
                    // unspecified size
                    packedSize = 9205357640488583168L;
                }
                // Wrapping the packed long in a new PackedVector2F each time republishes the size
                // even if it is unchanged.
                target2.intrinsicSize.setValue(new PackedVector2F(packedSize));
                return;
            }
        }
    }

    @Override
    public final void scheduleDrawable( final Drawable drawable, final Runnable runnable, final long n) {
        final int switching_field = this.switching_field;
        final Object target = this.target;
        switch (switching_field) {
            case 0: {
                ((DrawableOwner)target).scheduleSelf(runnable, n);
                return;
            }
            default: {
                // These getClass calls only fail fast with NullPointerException on a null drawable
                // or runnable before the Handler is touched.
                drawable.getClass();
                runnable.getClass();
                ((Handler)LazyConstants.lazyValue.getValue()).postAtTime(runnable, n);
                return;
            }
        }
    }

    @Override
    public final void unscheduleDrawable( final Drawable drawable, final Runnable runnable) {
        final int n = this.switching_field;
        final Object target = this.target;
        switch (n) {
            case 0: {
                ((DrawableOwner)target).unscheduleSelf(runnable);
                return;
            }
            default: {
                drawable.getClass();
                runnable.getClass();
                ((Handler)LazyConstants.lazyValue.getValue()).removeCallbacks(runnable);
                return;
            }
        }
    }
}
