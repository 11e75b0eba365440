/*
 * Caches the platform default charset at class load and tries to resolve SJIS, keeping null where
 * the runtime lacks it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetDefaults {
    public static final Charset defaultCharset = Charset.defaultCharset();
    public static final Charset sjisCharset;

    static {
        Charset fallback = null;

        Charset charset;
        try {
            // forName throws UnsupportedCharsetException for a missing charset. The catch leaves
            // sjisCharset null, so readers must null-check it.
            charset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            charset = null;
        }

        sjisCharset = charset;

        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            ;
        }

        try {
            charset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
            charset = fallback;
        }

        if(sjisCharset != null && sjisCharset.equals(defaultCharset) || charset != null && charset.equals(defaultCharset)) {
            ;
        }

    }
}
