/*
 * Builds log message text lazily as a Function0, so the string is only made when invoke runs. The
 * kind field picks the message, and args feeds it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    public final int kind;
    public final ArrayList args;

    public LogMessageSupplier(int kind, ArrayList args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 6 report only args.size(), so a list of 3 gives "Migrated 3 ...". Kinds 3
        // and 4 append the list's own toString. Kind 5 casts the first element and needs a
        // non-empty list. Kind 12 passes args as a List. Any kind outside 0 to 12, negatives
        // included, takes the default branch.
        switch (this.kind) {
            case 0:
                return "Migration for banners completed successfully. Migrated " + this.args.size() + " banners.";
            case 1:
                return "Migration for content cards completed successfully. Migrated " + this.args.size() + " cards.";
            case 2:
                return StringFormatter.join(this.args.size(), "JAVASCRIPT: processEvents(", ")");
            case 3:
                return "SegmentEventProcessor::mapQueryStatesToSet: " + this.args;
            case 4:
                return "SegmentEventProcessor::mapToEventEntities - current segments: " + this.args;
            case 5:
                return ((kotlin.reflect.w) this.args.get(0)).d();
            case 6:
                return "Migration for triggered actions completed successfully. Migrated " + this.args.size() + " actions.";
            case 7:
                return bo.app.ji.d(this.args);
            case 8:
                return bo.app.ji.f(this.args);
            case 9:
                return bo.app.lh.a(this.args);
            case 10:
                return bo.app.o9.a(this.args);
            case 11:
                return bo.app.p0.d(this.args);
            case 12:
                return bo.app.p0.a((List) this.args);
            default:
                return bo.app.u.b(this.args);
        }
    }
}
