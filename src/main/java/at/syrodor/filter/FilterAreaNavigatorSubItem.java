/*
 * A list row for one filter area that shows the area's label and switches its look depending on
 * whether the area has selected values. bind finds the label, icon and separator inside the
 * holder's root view, wraps them in a binding kept in a field, and then applies one of two styles.
 * With selected values it uses a surface background, primary-colored text, a visible separator and
 * an x icon; otherwise it uses the background color, default primary text color, a hidden
 * separator and a next icon. label and hasSelectedValues can change after construction, so the row
 * shows a change only after bind runs again.
 */
package at.syrodor.filter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.whsvg.SvgImageView;

import com.google.android.gms.internal.ads.ViewVisibilityUtils;

import filterbindings.FilterNavigatorSubItemBinding;

import filterviews.FilterAreaViewHolder;

import support.ThemeUtils;

import views.ViewFinder;

public final class FilterAreaNavigatorSubItem extends WhListItem<FilterAreaViewHolder> {
    /**
     * The id of the filter area; it is fixed for the life of the item.
     */
    private final int areaId;
    /**
     * Replaced on every bind and null until the first one.
     */
    private FilterNavigatorSubItemBinding binding;
    private boolean hasSelectedValues;
    private String label;

    public FilterAreaNavigatorSubItem(int areaId, String label, boolean hasSelectedValues) {
        // bind expects this layout to contain the three views it looks up.
        super(R.layout.filter_area_navigator_sub_item);
        this.areaId = areaId;
        this.label = label;
        this.hasSelectedValues = hasSelectedValues;
    }

    public final int getAreaId() {
        return this.areaId;
    }

    public final boolean getHasSelectedValues() {
        return this.hasSelectedValues;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setHasSelectedValues(boolean hasSelectedValues) {
        this.hasSelectedValues = hasSelectedValues;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void bind(FilterAreaViewHolder filterAreaViewHolder) {
        View view = filterAreaViewHolder.rootView;
        // viewId always holds the id being looked up, so the exception names the first view that
        // is missing.
        int viewId = R.id.filterNavigatorRegion;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.filterNavigatorRegion, view);
        if (textView != null) {
            viewId = R.id.filterNavigatorRegionIcon;
            SvgImageView svgImageView = (SvgImageView) ViewFinder.findChildViewById(R.id.filterNavigatorRegionIcon, view);
            if (svgImageView != null) {
                viewId = R.id.filterNavigatorSeparator;
                View separator = ViewFinder.findChildViewById(R.id.filterNavigatorSeparator, view);
                if (separator != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // fails here with a ClassCastException.
                    this.binding = new FilterNavigatorSubItemBinding((ConstraintLayout) view, textView, svgImageView, separator);
                    textView.setText(this.label);
                    if (this.hasSelectedValues) {
                        View root = this.binding.root;
                        root.setBackgroundColor(ThemeUtils.resolveColor(R.attr.colorSurface, filterAreaViewHolder.itemView));
                        textView.setTextColor(ThemeUtils.resolveColor(R.attr.colorPrimary, filterAreaViewHolder.itemView));
                        ViewVisibilityUtils.show(separator);
                        svgImageView.setSvg(R.raw.icon_x);
                        // Returning skips the exception at the end, which is reached only when a
                        // lookup fails.
                        return;
                    }
                    View root = this.binding.root;
                    root.setBackgroundColor(ThemeUtils.resolveColor(android.R.attr.colorBackground, filterAreaViewHolder.itemView));
                    textView.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorPrimary, filterAreaViewHolder.itemView));
                    ViewVisibilityUtils.hide(separator);
                    svgImageView.setSvg(R.raw.icon_next);
                    return;
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
