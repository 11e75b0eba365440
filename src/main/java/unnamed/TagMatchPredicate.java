/*
 * Predicate on AnalyticsProperty that returns true when the property's name matches any
 * PropertyPattern in the set. It first checks for an exact pattern with a set lookup. Otherwise it
 * tries each pattern's value with ComposeUtils3.matchesWildcard until one matches. Both kind
 * branches run the same test.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TagMatchPredicate implements Function1 {
    public final int kind;
    public final Set patterns;

    public TagMatchPredicate(Set set, int i) {
        this.kind = i;
        this.patterns = set;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = false;
        int i = this.kind;
        Set set = this.patterns;
        AnalyticsProperty analyticsProperty = (AnalyticsProperty) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException for a null property before the name is read.
                analyticsProperty.getClass();
                String str = analyticsProperty.name;
                // Fast path: if the set contains a PropertyPattern built from this exact name,
                // true is returned without a scan.
                if (!set.contains(new PropertyPattern(str))) {
                    Iterable iterable = set;
                    // An empty collection skips the scan, which leaves z false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                // The pattern value goes first and the name second, and the first
                                // match ends the scan.
                                if (ComposeUtils3.matchesWildcard(((PropertyPattern) it.next()).value, str)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    return true;
                }
                break;
            default:
                analyticsProperty.getClass();
                String str2 = analyticsProperty.name;
                if (!set.contains(new PropertyPattern(str2))) {
                    Iterable iterable2 = set;
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it2 = iterable2.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (ComposeUtils3.matchesWildcard(((PropertyPattern) it2.next()).value, str2)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    return true;
                }
                break;
        }
        // The result is boxed; it is false when no pattern matched.
        return Boolean.valueOf(z);
    }
}
