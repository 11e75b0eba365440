package unnamed;

import android.util.Size;
import at.syrodor.chat.base.database.entities.AttachmentEntity;
import at.syrodor.models.addetail.dto.AdDetailWidget;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator for several sorts, picked by kind (written from its callers): 3 the ad detail
 * widgets by their list index, 7 a message's attachments by their position, 8 camera sizes by
 * their area, 9 labels in their natural order, 14 the solver's variables by their id (ConstraintLayout core's served SolverVariable, which the ArrayGoalRow copy sorts under the made-up RowVariable). (Kind 0's
 * one caller, the Aztec encoder in ConversationTypeConverter, is a copy of ZXing, whose states
 * CostState stay out of the build as that copy; the served ZXing sorts its own.)
 */
public final class ComparatorByPosition implements Comparator<Object> {
    public final int kind;

    public ComparatorByPosition(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return ComparisonsKt.compareValues(((AdDetailWidget) first).getListIndex(), ((AdDetailWidget) second).getListIndex());
            case 7:
                return Integer.compare(((AttachmentEntity) first).position, ((AttachmentEntity) second).position);
            case 8: {
                Size a = (Size) first;
                Size b = (Size) second;
                return Long.signum(((long) a.getWidth()) * a.getHeight() - ((long) b.getWidth()) * b.getHeight());
            }
            case 9:
                return ((String) first).compareTo((String) second);
            case 14:
                return ((androidx.constraintlayout.core.SolverVariable) first).id - ((androidx.constraintlayout.core.SolverVariable) second).id;
            default:
                throw new IllegalStateException("unknown comparator kind " + this.kind);
        }
    }
}
