/*
 * Looks up one view in the revolver logger activity, chosen by the kind fixed at construction.
 * Kinds 0, 1 and 3 return TextViews, 2 and 4 return RecyclerViews, and any other kind falls
 * through to a default TextView lookup.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.debug_advertisement_logger.SyrodorRevolverLoggerActivity;

public final class ViewFinder implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SyrodorRevolverLoggerActivity activity;

    /**
     * The kind argument selects the branch in invoke; values outside 0 to 4 are not rejected.
     */
    public ViewFinder(SyrodorRevolverLoggerActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ActivityContext activityContext = this.activity;
        // Nothing is cached, so each invoke call runs findViewById again; a missing view gives
        // null, which the casts pass through.
        switch (i) {
            case 0:
                RevolverLoggerHelper revolverLoggerHelper = SyrodorRevolverLoggerActivity.sharedHolder;
                return (TextView) activityContext.findViewById(2131363712);
            case 1:
                RevolverLoggerHelper revolverLoggerHelper2 = SyrodorRevolverLoggerActivity.sharedHolder;
                return (TextView) activityContext.findViewById(2131363711);
            case 2:
                RevolverLoggerHelper revolverLoggerHelper3 = SyrodorRevolverLoggerActivity.sharedHolder;
                return (RecyclerView) activityContext.findViewById(2131363709);
            case 3:
                RevolverLoggerHelper revolverLoggerHelper4 = SyrodorRevolverLoggerActivity.sharedHolder;
                return (TextView) activityContext.findViewById(2131363713);
            case 4:
                RevolverLoggerHelper revolverLoggerHelper5 = SyrodorRevolverLoggerActivity.sharedHolder;
                return (RecyclerView) activityContext.findViewById(2131363710);
            default:
                RevolverLoggerHelper revolverLoggerHelper6 = SyrodorRevolverLoggerActivity.sharedHolder;
                return (TextView) activityContext.findViewById(2131363304);
        }
    }
}
