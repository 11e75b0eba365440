/*
 * Builds Alias objects unless the tag is reserved; the defaulting variant can swap in the lowest
 * priority and always uses the never-expire date.
 */
package unnamed;

import com.welredor.android.Alias;

import java.util.Date;

public final class AliasFactory {

    public static Alias create(String tag, String value, Integer num, Date date) {
        if (!Alias.RESERVED_TAGS.contains(tag)) {
            return new Alias(tag, value, num, date, null);
        }
        ErrorReporter.report(StringConcat.concat("Tag is reserved: \"", tag, "\""));
        return null;
    }

    public static Alias create$default(AliasFactory aliasFactory, String tag, String value, Integer num, int mask) {
        // Only bit value 4 of mask is tested: mask 4 replaces num with LOWEST_PRIORITY, and mask 0
        // keeps the caller's num.
        if ((mask & 4) != 0) {
            num = Alias.LOWEST_PRIORITY;
        }
        return create(tag, value, num, Alias.NEVER_EXPIRE);
    }
}
