/*
 * Keeps a slider row's value label in step with the slider. On each change it shows the label of
 * the navigator value the item finds for the new position.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

import at.syrodor.filter.items.NavigatorSliderItem;
import at.syrodor.filter.items.NavigatorSliderViewHolder;
import at.syrodor.models.search.navigators.AbstractNavigatorValue;

public final class NavigatorSliderListener implements Slider.OnChangeListener {
    public final NavigatorSliderViewHolder viewHolder;
    public final NavigatorSliderItem item;

    public NavigatorSliderListener(NavigatorSliderViewHolder navigatorSliderViewHolder, NavigatorSliderItem navigatorSliderItem) {
        this.viewHolder = navigatorSliderViewHolder;
        this.item = navigatorSliderItem;
    }

    @Override
    public void onValueChange(Slider slider, float f, boolean fromUser) {
        String label;
        TextView textView = this.viewHolder.getValueLabelView();
        AbstractNavigatorValue value = this.item.findPossibleValue(f);
        // When no value matches or the match has no label, the text is cleared, so an old label
        // never stays on screen.
        if (value == null || (label = value.getLabel()) == null) {
            label = "";
        }
        textView.setText(label);
    }
}
