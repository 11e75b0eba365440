/*
 * Looks up the window sidecar implementation and its reported API version.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarUtils {
    public static SidecarInterface getSidecar(Context context) {
        // getClass() throws NullPointerException on a null context before the lookup.
        context.getClass();
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static SemanticVersion getApiVersion() {
        try {
            // Returns null when the reported version is null or empty, or when the sidecar classes
            // are absent or the call is unsupported. Otherwise VersionParser.parse decides the
            // result.
            String apiVersion = SidecarProvider.getApiVersion();
            if (!TextUtils.isEmpty(apiVersion)) {
                SemanticVersion zeroDotOne = SemanticVersion.ZERO_DOT_ONE;
                return VersionParser.parse(apiVersion);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException e) {}
        return null;
    }
}
