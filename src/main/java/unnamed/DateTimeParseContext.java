/*
 * Holds the state of one parse: the locale, decimal style, chronology, case-sensitive and strict
 * flags, and a list of parsed states whose last entry is the current one. Field values and the
 * zone are written to and read from that current state. The copy constructor takes another
 * context's settings but starts its own list with a fresh state, so parsed values are not carried
 * over.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoField;

public final class DateTimeParseContext {
	public final Locale locale;
	public final NumberStyle decimalStyle;
	public final org.threeten.bp.chrono.b chronology;
	public boolean caseSensitive;
	public boolean strict;
	public final ArrayList contexts;

	public DateTimeParseContext(org.threeten.bp.format.a formatter) {
		this.caseSensitive = true;
		this.strict = true;
		ArrayList arrayList = new ArrayList();
		this.contexts = arrayList;
		this.locale = formatter.b_4;
		this.decimalStyle = NumberStyle.STANDARD;
		this.chronology = formatter.d;
		// The list starts with one state so that currentContext has an entry to return.
		arrayList.add(new ParsedState(this));
	}

	public DateTimeParseContext(DateTimeParseContext dateTimeParseContext) {
		ArrayList arrayList = new ArrayList();
		this.contexts = arrayList;
		this.locale = dateTimeParseContext.locale;
		this.decimalStyle = dateTimeParseContext.decimalStyle;
		this.chronology = dateTimeParseContext.chronology;
		this.caseSensitive = dateTimeParseContext.caseSensitive;
		this.strict = dateTimeParseContext.strict;
		arrayList.add(new ParsedState(this));
	}

	public final boolean charEquals(char c, char c2) {
		if (this.caseSensitive) {
			return c == c2;
		}
		// Both the upper-case and lower-case forms are compared because a pair of characters can
		// match in one case form but not in the other.
		if (c == c2 || Character.toUpperCase(c) == Character.toUpperCase(c2) || Character.toLowerCase(c) == Character.toLowerCase(c2)) {
			return true;
		}
		return false;
	}

	public final ParsedState currentContext() {
		return (ParsedState) ShapeUtilsKt.getFromEnd(1, this.contexts);
	}

	public final Long getFieldValue(ChronoField chronoField) {
		return (Long) currentContext().fieldValues.get(chronoField);
	}

	public final void setZone(ZoneId zoneId) {
		NullChecks.requireNonNullWith(zoneId, "zone");
		currentContext().zone = zoneId;
	}

	public final int putFieldValue(DateTimeField field, long j, int i, int i2) {
		NullChecks.requireNonNullWith(field, "field");
		// put returns the earlier value. A differing earlier value for the same field returns ~i,
		// the bitwise complement of the position; for example, i = 5 gives -6. A missing or equal
		// earlier value returns i2.
		Long l = (Long) currentContext().fieldValues.put(field, Long.valueOf(j));
		if (l != null && l.longValue() != j) {
			return ~i;
		}
		return i2;
	}

	public final boolean regionMatches(CharSequence cs1, int i, CharSequence cs2, int i2, int i3) {
		// A range that runs past the end of either sequence fails at once. For example, i = 3 and
		// i3 = 4 on a cs1 of length 6 returns false.
		if (i + i3 <= cs1.length() && i2 + i3 <= cs2.length()) {
			if (this.caseSensitive) {
				for (int i4 = 0; i4 < i3; i4++) {
					if (cs1.charAt(i + i4) != cs2.charAt(i2 + i4)) {
						return false;
					}
				}
			} else {
				for (int i5 = 0; i5 < i3; i5++) {
					char charAt = cs1.charAt(i + i5);
					char charAt2 = cs2.charAt(i2 + i5);
					if (charAt != charAt2 && Character.toUpperCase(charAt) != Character.toUpperCase(charAt2) && Character.toLowerCase(charAt) != Character.toLowerCase(charAt2)) {
						return false;
					}
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		return currentContext().toString();
	}
}
