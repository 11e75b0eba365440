/*
 * Predicate over ApplicationExitInfo records whose kind, fixed at construction, selects one of
 * three exit-reason tests.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitInfoFilter implements Predicate {
    public final int kind;

    public ExitInfoFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object info) {
        int i = this.kind;
        boolean matches = false;
        ApplicationExitInfo info2 = (ApplicationExitInfo) info;
        switch (i) {
            case 0:
                // Kind 0 matches REASON_LOW_MEMORY (3) when the description mentions OOM, or
                // REASON_SIGNALED (2) with status SIGKILL.
                boolean oomExit = info2.getReason() == 3 && info2.getDescription() != null && info2.getDescription().contains("OOM");
                if (info2.getReason() == 2 && info2.getStatus() == OsConstants.SIGKILL) {
                    matches = true;
                }
                if (oomExit || matches) {
                    return true;
                }
                return false;
            case 1:
                // Kind 1 needs REASON_OTHER (13) and the MemoryLimiter:AnonSwap marker; a null
                // description never matches.
                if (info2.getReason() == 13 && info2.getDescription() != null && info2.getDescription().contains("MemoryLimiter:AnonSwap")) {
                    matches = true;
                }
                return matches;
            default:
                // Any other kind matches every REASON_ANR (6) exit, whatever the description.
                if (info2.getReason() == 6) {
                    matches = true;
                }
                return matches;
        }
    }
}
