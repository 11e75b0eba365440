/*
 * Handles a compound button's checked change by picking the label for the new state and sending it
 * to onLabelSelected, then sending the checked flag itself to onToggled, in that order.
 */
package unnamed;

import android.widget.CompoundButton;

import at.syrodor.search_views.FilterBubblesView;

public final class FilterBubbleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final kotlin.jvm.functions.Function1 onLabelSelected;
    public final String checkedLabel;
    public final String uncheckedLabel;
    public final kotlin.jvm.functions.Function1 onToggled;

    public FilterBubbleCheckListener(kotlin.jvm.functions.Function1 onLabelSelected, String checkedLabel, String uncheckedLabel, kotlin.jvm.functions.Function1 onToggled) {
        this.onLabelSelected = onLabelSelected;
        this.checkedLabel = checkedLabel;
        this.uncheckedLabel = uncheckedLabel;
        this.onToggled = onToggled;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultIndex = FilterBubblesView.DEFAULT_INDEX;
        // Dereferencing the button makes a null argument fail with NullPointerException before
        // either callback runs.
        compoundButton.getClass();
        String label = isChecked ? this.checkedLabel : this.uncheckedLabel;
        this.onLabelSelected.invoke(label);
        this.onToggled.invoke(Boolean.valueOf(isChecked));
    }
}
