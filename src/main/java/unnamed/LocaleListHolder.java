/*
 * Wraps an Android LocaleList so that locale lists can be built from comma-separated language tags
 * and compared by value. equals delegates to the wrapper, while hashCode and toString read the
 * wrapped LocaleList directly.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    public static final LocaleListHolder EMPTY;
    public final LocaleListWrapper impl;

    static {
        // EMPTY is built once from a zero-length array and is shared by every null or empty input
        // to forLanguageTags.
        Locale[] localeArr = new Locale[0];
        EMPTY = wrap(new LocaleList(localeArr));
    }

    public LocaleListHolder(LocaleListWrapper localeListWrapper) {
        this.impl = localeListWrapper;
    }

    public static LocaleListHolder forLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // A limit of -1 keeps trailing empty entries, so "en,de," splits into three tags
            // rather than two.
            String[] tags = str.split(",", -1);
            int length = tags.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                // Each tag is parsed on its own and order is kept, so "en-US,de" becomes [en-US,
                // de].
                localeArr[i] = Locale.forLanguageTag(tags[i]);
            }
            return wrap(new LocaleList(localeArr));
        }
        return EMPTY;
    }

    public static LocaleListHolder wrap(LocaleList localeList) {
        return new LocaleListHolder(new LocaleListWrapper(localeList));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListHolder)) {
            return false;
        }
        return this.impl.equals(((LocaleListHolder) obj).impl);
    }

    public final int hashCode() {
        return this.impl.localeList.hashCode();
    }

    public final String toString() {
        return this.impl.localeList.toString();
    }
}
