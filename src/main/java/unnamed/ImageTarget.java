/*
 * A Glide-style image target for an ImageView. It shows bitmaps when resourceType is 0 and
 * drawables otherwise. Its ViewTarget works out the requested size. When the view is not yet
 * measured, it queues the request's callback and installs one pre-draw listener to retry later.
 * Load callbacks swap the displayed image and start or stop an Animatable result. The current
 * request is kept in a fixed view tag, so getRequest and setRequest must use the same key. A
 * placeholder resets the target by dropping the listener, the queued callbacks and any running
 * animation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.SingleRequest;

import java.util.ArrayList;

public class ImageTarget implements ImageRequestTarget
{
    public final ImageView view;
    /**
     * 0 means resources are Bitmaps; any other value means Drawables, as used in setResource.
     */
    public final int resourceType;
    public final ViewTarget sizeDeterminer;
    /**
     * Set only when the last ready resource was Animatable, so that onStart and stopAnimation can
     * control it.
     */
    public Animatable animation;

    public ImageTarget(ImageView view, int resourceType)
    {
        this.view = view;
        this.sizeDeterminer = new ViewTarget(view);
        this.resourceType = resourceType;
    }

    @Override
    public final void setRequestListener(SingleRequest callback)
    {
        // Removes a still-pending size callback so that it is not called once a size becomes
        // known.
        sizeDeterminer.sizeQueue.remove(callback);
    }

    @Override
    public final void onLoadStarted(SingleRequest cb)
    {
        ViewTarget viewTarget    = sizeDeterminer;
        ArrayList<Object> queue  = viewTarget.sizeQueue;
        View view                = viewTarget.view;
        int pl                   = view.getPaddingLeft();
        int pr                   = view.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The width and height are each derived from the view's measured size, the layout
        // parameter and the combined padding.
        int width                = viewTarget.computeDimension(view.getWidth(),  lp != null ? lp.width  : 0, pl + pr);
        int pt                   = view.getPaddingTop();
        int pb                   = view.getPaddingBottom();
        ViewGroup.LayoutParams lp2 = view.getLayoutParams();
        int height               = viewTarget.computeDimension(view.getHeight(), lp2 != null ? lp2.height : 0, pt + pb);
        // A dimension is usable when it is positive or is the special Integer.MIN_VALUE. Zero or
        // other negative values mean the size must wait.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE))
        {
            cb.onSizeReady(width, height);
        }
        else
        {
            // Size not known yet: wait for the next pre-draw pass
            if (!queue.contains(cb))
                queue.add(cb);

            // Only one pre-draw listener is installed, however many callbacks are waiting.
            if (viewTarget.preDrawListener == null)
            {
                ViewTreeObserver observer = view.getViewTreeObserver();
                viewTarget.preDrawListener = new TargetPreDrawListener(viewTarget);
                observer.addOnPreDrawListener(viewTarget.preDrawListener);
            }
        }
    }

    @Override
    public void onResourceReady(final Object o, final ResourceTransition transition) {
        // The resource is set directly unless a transition is given and reports that it handled
        // the change.
        if (transition == null || !transition.matches(o, this)) {
            this.setResource(o);
        }
        if (o instanceof Animatable) {
            (this.animation = (Animatable)o).start();
        }
        else {
            this.animation = null;
        }
    }

    @Override
    public final void onLoadCleared(final Drawable imageDrawable) {
        this.setResource(null);
        this.animation = null;
        this.view.setImageDrawable(imageDrawable);
    }

    @Override
    public final void onLoadFailed(final Drawable imageDrawable) {
        this.setResource(null);
        this.animation = null;
        this.view.setImageDrawable(imageDrawable);
    }

    @Override
    public final void onPlaceholderSet(final Drawable imageDrawable) {
        final ViewTarget sizeDeterminer = this.sizeDeterminer;
        final ViewTreeObserver viewTreeObserver = ((View)sizeDeterminer.view).getViewTreeObserver();
        // Removing a listener from a dead ViewTreeObserver throws, so it is only removed while the
        // observer is alive.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        // Clearing the queue means no callback queued before the placeholder will get a size.
        sizeDeterminer.sizeQueue.clear();
        final Animatable animation = this.animation;
        if (animation != null) {
            animation.stop();
        }
        this.setResource(null);
        this.animation = null;
        this.view.setImageDrawable(imageDrawable);
    }

    @Override
    public final ImageRequest getRequest() {
        // The request lives in a fixed tag key that setRequest also writes.
        final Object tag = this.view.getTag(2131363004);
        ImageRequest request;
        if (tag == null) {
            request = null;
        }
        else {
            // Any other object in that tag means the view's tag is used elsewhere, which is
            // rejected with an exception.
            if (!(tag instanceof ImageRequest)) {
                ThrowHelper.throwIllegalArgument("You must not call setTag() on a view Glide is targeting");
                return null;
            }
            request = (ImageRequest)tag;
        }
        return request;
    }

    @Override
    public final void onStart() {
        final Animatable animation = this.animation;
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void stopAnimation() {
        final Animatable animation = this.animation;
        if (animation != null) {
            animation.stop();
        }
    }

    public final void setResource(Object resource) {
        switch (this.resourceType) {
            case 0:
                // The cast fails if a non-Bitmap is given while resourceType is 0. Null clears the
                // image.
                this.view.setImageBitmap(((Bitmap)resource));
                return;
            default:
                this.view.setImageDrawable(((Drawable)resource));
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Target for: ");
        sb.append(this.view);
        return sb.toString();
    }

    @Override
    public final void setRequest(final ImageRequest request) {
        this.view.setTag(2131363004, (Object)request);
    }
}
