/*
 * Formats one indexed argument as a date or time, using a %t or %T specifier built from the option
 * flags, the upper-case setting and the conversion character given by conversion.zzb().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadg;

import java.util.Calendar;
import java.util.Date;

public final class FormattedTimeSpecifier extends IndexedFormatter {
    public final zzadg conversion;

    public FormattedTimeSpecifier(FormatOptions formatOptions, int index, zzadg conversion) {
        super(formatOptions, index);
        this.conversion = conversion;
        StringBuilder sb = new StringBuilder("%");
        formatOptions.appendFlags(sb);
        sb.append(true != formatOptions.isUpperCase() ? 't' : 'T').append(conversion.zzb());
    }

    @Override // unnamed.IndexedFormatter
    public final void write(FormatContext formatContext, Object obj) {
        FormatOptions formatOptions = (FormatOptions) this.options;
        StringBuilder sb = (StringBuilder) formatContext.output;
        // Date, Calendar and Long are the argument types that String.format accepts for %t
        // conversions, and they are formatted using FormatDefaults.locale. For example, conversion
        // 'Y' with no flags gives "%tY", or "%TY" when upper case is set.
        if ((obj instanceof Date) || (obj instanceof Calendar) || (obj instanceof Long)) {
            StringBuilder sb2 = new StringBuilder("%");
            formatOptions.appendFlags(sb2);
            sb2.append(true != formatOptions.isUpperCase() ? 't' : 'T').append(this.conversion.zzb());
            sb.append(String.format(FormatDefaults.locale, sb2.toString(), obj));
            return;
        }
        // Any other value goes to FormatContext.appendWithFormat with a bare "%t" plus the
        // conversion character, leaving out the flags and upper case. The builder capacity is that
        // character's length plus 2 for "%t".
        char conversionChar = this.conversion.zzb();
        FormatContext.appendWithFormat(sb, obj, new StringBuilder(String.valueOf(conversionChar).length() + 2).append("%t").append(conversionChar).toString());
    }
}
