/*
 * Adapts Uri models for a delegate loader. canHandle accepts a Uri only if its scheme is exactly
 * http or https. load wraps the Uri's string form in a ModelClass and passes the size arguments
 * and progress listener through unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements ResourceLoader {
    /**
     * The scheme match is case-sensitive, and a null scheme is not contained, so it is rejected.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ResourceLoader delegate;

    public HttpUriModelLoader(ResourceLoader resourceLoader) {
        this.delegate = resourceLoader;
    }

    @Override
    public final ActionRequest load(Object model, int i, int i2, UploadProgress uploadProgress) {
        // The model must be a Uri, or the cast throws.
        Uri uri = (Uri) model;
        return this.delegate.load(new ModelClass(uri.toString()), i, i2, uploadProgress);
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
