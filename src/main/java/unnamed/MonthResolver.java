/*
 * Maps a numeric month value to the first Month enum constant whose getValue equals it, scanning
 * the entries in their declared order.
 */
package unnamed;

import com.braze.enums.Month;
import com.braze.support.BrazeLogger$Priority;

import java.util.Iterator;

public final class MonthResolver {
    public final Month findMonthByValue(int i) {
        Object next;
        Iterator it = Month.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Month) next).getValue() == i) {
                break;
            }
        }
        Month month = (Month) next;
        if (month != null) {
            return month;
        }
        // When no entry matches, it logs a warning with a message supplier built from the number,
        // then returns null; callers must handle that null.
        LogUtil.logForObject(this, BrazeLogger$Priority.W, null, false, new IntMessageSupplier(i, 15), 6);
        return null;
    }
}
