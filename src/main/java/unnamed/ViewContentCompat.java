/*
 * Wraps the View content-receiving API: one helper reads the MIME types a view accepts, the other
 * passes wrapped content to a view and wraps whatever part the view leaves.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat
{
    public static String[] getMimeTypes(final View view) {
        return view.getReceiveContentMimeTypes();
    }
    
    public static DelegatingStringWrapper receiveContent(final View view, final DelegatingStringWrapper delegatingStringWrapper) {
        // requireNonNull throws a NullPointerException if the wrapper cannot produce a
        // ContentInfo, before the view is called.
        final ContentInfo contentInfo = Objects.requireNonNull(delegatingStringWrapper.delegate.toContentInfo());
        final ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
        // A null result means the view consumed all the content, so null is returned to the
        // caller.
        if (performReceiveContent == null) {
            return null;
        }
        // The same ContentInfo instance means nothing was consumed, so the caller's wrapper is
        // returned as is instead of a new one.
        if (performReceiveContent == contentInfo) {
            return delegatingStringWrapper;
        }
        return new DelegatingStringWrapper(new ProxyHolder(performReceiveContent));
    }
}
