/*
 * Thin static wrappers, each making one platform call with no checks of its own. These builder and
 * factory calls exist only from API level 28, so callers must check the SDK level before using
 * them.
 */
package unnamed;

import android.app.Person;
import android.app.job.JobInfo;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.text.style.TypefaceSpan;

public abstract class Api28Impl {
    public static Person.Builder newPersonBuilder() {
        return new Person.Builder();
    }

    /**
     * The parameters are in the reverse order of ImageDecoder.createSource, which takes the
     * resources first and the resource id second.
     */
    public static ImageDecoder.Source createImageSource(int i, Resources resources) {
        return ImageDecoder.createSource(resources, i);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    /**
     * Always passes true, so this helper can only turn the flag on.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setJobNetworkRequest(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Always passes true, so fallback fonts' line spacing is always used for layouts built through
     * here.
     */
    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void setJobNetworkRequestAlt(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
