/*
 * Font loader for URIs with the systemfont scheme, where the authority names a system typeface
 * that is resolved to its first Font and optionally given variation settings. Any other scheme, a
 * missing authority, a name resolving to the default typeface, no font, or a failed build yields
 * null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontProvider extends FontLoader {
    @Override
    public final Font loadFont(FontRequestInfo request) {
        String authority;
        Uri uri = request.uri;
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        if (authority == null) {
            return null;
        }
        Typeface typeface = Typeface.create(authority, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // Typeface.create falls back to the default family for unknown names, so a result equal to
        // the plain default is treated as not found.
        if (typeface != null && typeface.equals(defaultTypeface)) {
            typeface = null;
        }
        if (typeface == null) {
            return null;
        }
        Font font = TypefaceFonts.firstFont(typeface);
        if (font == null) {
            return null;
        }
        String variationSettings = request.variationSettings;
        // Without variation settings, the font is returned as found, with no rebuild.
        if (TextUtils.isEmpty(variationSettings)) {
            return font;
        }
        try {
            return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
        } catch (IOException e) {
            return null;
        }
    }
}
