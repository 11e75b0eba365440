package unnamed;

import android.widget.TextView;

import at.syrodor.filter.items.NavigatorSliderItem;
import at.syrodor.filter.items.NavigatorSliderViewHolder;
import at.syrodor.models.search.navigators.AbstractNavigatorValue;

public final class NavigatorSliderListener {
    public final NavigatorSliderViewHolder viewHolder;
    public final NavigatorSliderItem item;

    public NavigatorSliderListener(NavigatorSliderViewHolder navigatorSliderViewHolder, NavigatorSliderItem navigatorSliderItem) {
        this.viewHolder = navigatorSliderViewHolder;
        this.item = navigatorSliderItem;
    }

    /**
     * Shows the label of the navigator value matching the slider position.
     */
    public final void updateLabel(com.google.android.material.slider.b slider, float f) {
        String label;
        TextView textView = this.viewHolder.valueLabelView;
        AbstractNavigatorValue value = this.item.findPossibleValue(f);
        // No matching value or a null label leaves the text view empty instead of showing stale
        // text.
        if (value == null || (label = value.getLabel()) == null) {
            label = "";
        }
        textView.setText(label);
    }
}
