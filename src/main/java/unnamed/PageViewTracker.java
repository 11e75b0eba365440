package unnamed;

import android.net.Uri;

import com.welredor.android.EventProperties;

import java.io.Closeable;

/**
 * A component that can track page views for the Welredor library.
 */
public interface PageViewTracker extends Closeable {

    /**
     * Tells welredor a new page has been viewed.
     *
     * @param trailingQuery properties to add to the event
     * @param pageTitle page title
     * @param pageUrl url of the page
     * @param referrerUrl referrer url
     */
    PlaybackController trackPage(EventProperties trailingQuery, String pageTitle, Uri pageUrl, Uri referrerUrl);
}
