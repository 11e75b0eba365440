/*
 * Wraps either a Bitmap and its pool (kind 0) or Resources and an inner ResourceHolder (kind 1).
 * The value and delegate fields change type with kind, and every method switches on kind to cast
 * them. Kind 0 returns the bitmap itself, reports its byte size and hands it back to the pool on
 * recycle. Kind 1 builds a fresh BitmapDrawable from the inner holder's bitmap on each get, and
 * forwards size and recycle to the inner holder. It forwards prepare only when the inner holder is
 * also Preparable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements ResourceHolder, Preparable {
    /**
     * Set by the constructor used: 0 for the bitmap form, 1 for the drawable form. Any non-zero
     * value takes the drawable branch.
     */
    public final int kind;
    public final Object value;
    public final Object delegate;

    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
        this.kind = 0;
        UseCaseEvent.checkNotNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        UseCaseEvent.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.delegate = bitmapPool;
    }

    public BitmapResource(Resources resources, ResourceHolder resourceHolder) {
        this.kind = 1;
        UseCaseEvent.checkNotNull(resources, "Argument must not be null");
        this.value = resources;
        UseCaseEvent.checkNotNull(resourceHolder, "Argument must not be null");
        this.delegate = resourceHolder;
    }

    /**
     * A null bitmap yields null instead of failing the constructor's null check. A non-null bitmap
     * still requires a non-null pool.
     */
    public static BitmapResource create(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmapPool, bitmap);
    }

    @Override // unnamed.Preparable
    public final void prepare() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                break;
            default:
                Object obj = this.delegate;
                if (obj instanceof Preparable) {
                    ((Preparable) obj).prepare();
                    break;
                }
                break;
        }
    }

    @Override // unnamed.ResourceHolder
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapPool) this.delegate).put((Bitmap) this.value);
                break;
            default:
                ((ResourceHolder) this.delegate).recycle();
                break;
        }
    }

    @Override // unnamed.ResourceHolder
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ColorFactory.byteSizeOf((Bitmap) this.value);
            default:
                // The size is the inner holder's, so the drawable wrapper itself adds nothing.
                return ((ResourceHolder) this.delegate).getSize();
        }
    }

    @Override // unnamed.ResourceHolder
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override // unnamed.ResourceHolder
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // A new drawable is created on every call, around whatever bitmap the inner holder
                // returns at that moment.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((ResourceHolder) this.delegate).get());
        }
    }
}
