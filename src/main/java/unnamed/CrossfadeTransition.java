/*
 * A transition step that, when invoked, wraps the target's current drawable and the result's image
 * in one cross-fading drawable. It then hands that drawable to the target as a success or an
 * error, depending on the request type. The constructor checks the fade duration once, so invoke
 * can rely on it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil3.size.Scale;

public final class CrossfadeTransition implements Action3 {
    public final ImageTarget target;
    public final ContentSource request;
    public final int durationMillis;

    public CrossfadeTransition(ImageTarget target, ContentSource request, int durationMillis) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        // Zero or negative durations throw here; e.g. 0 fails and 1 passes.
        if (!(durationMillis > 0)) {
            ThrowHelper.throwIllegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void invoke() {
        Drawable drawable2 = this.target.getDrawable();
        Image image = this.request.getSecondaryContent();
        // The end drawable is null when the request carries no secondary content.
        Drawable end = image != null ? BitmapUtils.toDrawable(image, this.target.getView().getResources()) : null;
        Scale scale = this.request.getPrimaryContent().scale;
        boolean isSuccess = this.request instanceof SuccessResult2;
        // Fade the start drawable unless a cached placeholder was shown for a successful result
        boolean fadeStart = !isSuccess || !((SuccessResult2) this.request).placeholderCached;
        CrossfadeDrawable crossfadeDrawable = new CrossfadeDrawable(drawable2, end, scale, this.durationMillis, fadeStart);
        if (isSuccess) {
            this.target.onSuccess(BitmapUtils.toResult(crossfadeDrawable));
        } else if (this.request instanceof ErrorResult6) {
            this.target.onError(BitmapUtils.toResult(crossfadeDrawable));
        } else {
            // Any request that is neither of the two result types throws here.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
