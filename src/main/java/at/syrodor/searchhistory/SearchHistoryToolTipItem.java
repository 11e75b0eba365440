package at.syrodor.searchhistory;

import android.widget.RelativeLayout;

import at.syrodor.adapter_base.adapters.items.WhListItem;

import unnamed.RectangleShapeSpec;
import unnamed.ShapeSpec;
import unnamed.Drawables;
import unnamed.ViewUtils;

/**
 * Tooltip row whose framed background is built in code rather than from a layout drawable.
 */
public final class SearchHistoryToolTipItem extends WhListItem<SearchHistoryToolTipViewHolder> {
    public SearchHistoryToolTipItem() {
        super(2131559066);
    }

    @Override
    public void bind(SearchHistoryToolTipViewHolder searchHistoryToolTipViewHolder) {
        RelativeLayout relativeLayout = searchHistoryToolTipViewHolder.tooltipLayout;
        ShapeSpec backgroundSpec = new RectangleShapeSpec();
        // A 2dp outline around a filled rectangle; both colours come from theme attributes so they
        // follow the active theme.
        backgroundSpec.strokeWidth = ViewUtils.dpToPx(relativeLayout, 2);
        backgroundSpec.strokeColor = ViewUtils.resolveColor(relativeLayout, 2130969088);
        backgroundSpec.fillColor = ViewUtils.resolveColor(relativeLayout, 2130968917);
        relativeLayout.setBackground(Drawables.createDrawable(backgroundSpec));
    }
}
