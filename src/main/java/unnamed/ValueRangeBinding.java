package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Range binding whose bounds are fixed to the save and delete dialog buttons.
 */
public final class ValueRangeBinding extends RangeBinding {
    public ArrayList items;
    public ArrayList labels;
    public Serializable minValue;
    public Serializable maxValue;
    public Integer minIndex;
    public Integer maxIndex;
    public final DialogButton lowerBound = DialogStyles.SAVE_DIALOG;
    public final DialogButton upperBound = DialogStyles.DELETE_DIALOG;

    @Override
    public final DialogButton getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public final DialogButton getUpperBound() {
        return this.upperBound;
    }

    /**
     * Bounds cannot be changed: both setters throw.
     */
    @Override
    public final void setLowerBound(DialogButton button) {
        throw null;
    }

    @Override
    public final void setUpperBound(DialogButton button) {
        throw null;
    }
}
