/*
 * Matches an element only when none of the listed selector groups match it, and prints itself back
 * as not(...) text.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Predicate implementation used by the "not(...)" CSS selector.
 */
public final class PredicateNot implements SelectorCondition
{
    public List predicates;
    
    @Override
    public final boolean matches(final SvgStyle styleToken) {
        // An empty list matches everything and returns true; the first matching group makes the
        // result false.
        final Iterator iterator = this.predicates.iterator();
        while (iterator.hasNext()) {
            if (com.caverock.androidsvg.f.g((SvgElementList)iterator.next(), styleToken)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final String toString() {
        // Each predicate in the list is written inside the not( ) wrapper.
        return TextUtils.appendListAndFinish(new StringBuilder("not("), this.predicates, ")");
    }
}
