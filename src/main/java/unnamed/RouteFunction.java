/*
 * Replays one of three title-and-description composables as a (composer, flags) function. classId
 * chooses which one, and each gets the stored title, description and modifier. The constructor's
 * changed argument is not stored; each branch passes its own fixed flag value instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteFunction implements Function2 {
    public final ComposeModifier $action;
    public final String $description;
    public final String $title;
    public final int classId;

    public RouteFunction(String title, String description, ComposeModifier action, int changed, int classId) {
        this.classId = classId;
        this.$title = title;
        this.$description = description;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer Composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        ComposeModifier action = this.$action;
        String description = this.$description;
        String title = this.$title;
        switch (classId) {
            case 0:
                // Case 0 passes 1 to updateChangedFlags, while cases 1 and 2 pass 385.
                MiscUiHelpers.TitleAndValue(title, description, action, Composer, ComposeUtils.updateChangedFlags(1));
                break;
            case 1:
                CoroutineLauncher.TitleAndDescription(title, description, action, Composer, ComposeUtils.updateChangedFlags(385));
                break;
            default:
                // Every classId other than 0 and 1 lands in this branch.
                BlockingRunner.TitleAndDescription(title, description, action, Composer, ComposeUtils.updateChangedFlags(385));
                break;
        }
        return unit;
    }
}
