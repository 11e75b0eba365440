/*
 * Holds mutable range dialog state, namely item and label lists, min and max values and indices,
 * beside two dialog buttons set when the object is created.
 */
package unnamed;

import at.syrodor.dialogs.DialogButton;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Range dialog settings whose confirm and cancel buttons are fixed to the save and delete dialog
 * buttons.
 */
public final class ValueRangeBinding extends BaseViewModel2 {
    public ArrayList items;
    public ArrayList labels;
    public Serializable minValue;
    public Serializable maxValue;
    public Integer minIndex;
    public Integer maxIndex;
    public final DialogButton lowerBound = DialogStyles.SAVE_DIALOG;
    public final DialogButton upperBound = DialogStyles.DELETE_DIALOG;

    @Override
    public final DialogButton getPositiveButton() {
        return this.lowerBound;
    }

    @Override
    public final DialogButton getNegativeButton() {
        return this.upperBound;
    }

    @Override
    public final void setPositiveButton(DialogButton button) {
        // throw null raises a NullPointerException on every call, so the positive button cannot be
        // replaced.
        throw null;
    }

    @Override
    public final void setNegativeButton(DialogButton button) {
        // Same as the positive setter: every call throws.
        throw null;
    }
}
