/*
 * Maps content, android.resource and file Uris to load requests. canHandle gates on the scheme,
 * and load picks a fetcher from the factory's kind, pairing it with a key built from the same Uri.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ResourceLoader} that works for {@link Uri}s from the {@link
 * ContentResolver#SCHEME_CONTENT content}, {@link ContentResolver#SCHEME_ANDROID_RESOURCE
 * android.resource}, and {@link ContentResolver#SCHEME_FILE file} schemes.
 */
public final class ResolverObserver implements ResourceLoader {
    /**
     * Only the scheme is tested against this set. A Uri with no scheme gives null, which this
     * HashSet does not contain, so canHandle returns false.
     */
    public static final Set SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_CONTENT,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE)));
    public final ContentObserverFactory factory;

    public ResolverObserver(ContentObserverFactory contentDelegate) {
        this.factory = contentDelegate;
    }

    @Override
    public final ActionRequest load(Object observable, int i, int i2, UploadProgress uploadProgress) {
        Uri uri = (Uri) observable;
        ContentObserverFactory contentDelegate = this.factory;
        // Kinds 0 and 1 both build a ContentUriFetcher and differ only in the kind number passed
        // on. Every other kind falls to DefaultUriFetcher. The size and progress arguments of load
        // are not used here.
        LocalUriFetcher fetcher = switch (contentDelegate.kind) {
            case 0 -> new ContentUriFetcher(contentDelegate.resolver, uri, contentDelegate.notifyForDescendants, 0);
            case 1 -> new ContentUriFetcher(contentDelegate.resolver, uri, contentDelegate.notifyForDescendants, 1);
            default -> {
                // reading the static field initialises the fetcher class first
                Object obj = DefaultUriFetcher.SHARED;
                yield new DefaultUriFetcher(contentDelegate.resolver, uri, contentDelegate.notifyForDescendants);
            }
        };
        // The cache key and the fetcher are built from the same Uri, so a request's key always
        // matches the data it fetches.
        return new ActionRequest(new UriKey(uri), fetcher);
    }

    @Override
    public final boolean canHandle(Object observable) {
        Uri uri = (Uri) observable;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
