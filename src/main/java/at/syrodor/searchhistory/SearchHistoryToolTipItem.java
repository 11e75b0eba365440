/*
 * Binds the search history tooltip row by drawing its background in code. A rectangle with a 2 dp
 * outline, its stroke and fill colours read from two theme attributes, becomes a drawable set on
 * the holder's tooltip layout.
 */
package at.syrodor.searchhistory;

import android.widget.RelativeLayout;

import at.syrodor.adapter_base.adapters.items.WhListItem;

import ad.DimensionUtils;
import app.core.util.view.ColorResolver;
import app.ui.widget.shapes.RectangleShapeBuilder;
import app.ui.widget.shapes.Shape;
import at.syrodor.convenience.shapes.ShapeFactory;

public final class SearchHistoryToolTipItem extends WhListItem<SearchHistoryToolTipViewHolder> {
    public SearchHistoryToolTipItem() {
        super(2131559066);
    }

    @Override
    public void bind(SearchHistoryToolTipViewHolder searchHistoryToolTipViewHolder) {
        RelativeLayout relativeLayout = searchHistoryToolTipViewHolder.tooltipLayout;
        // A new shape and drawable are built on every bind, so a recycled row never keeps an
        // earlier background.
        Shape backgroundSpec = new RectangleShapeBuilder();
        backgroundSpec.setStrokeWidth(ColorResolver.dpToPxInt(relativeLayout, 2));
        backgroundSpec.setStrokeColor(DimensionUtils.INSTANCE.resolveAttrColor(2130969088, relativeLayout.getContext()));
        backgroundSpec.setColor(DimensionUtils.INSTANCE.resolveAttrColor(2130968917, relativeLayout.getContext()));
        relativeLayout.setBackground(ShapeFactory.INSTANCE.createGradientDrawable(backgroundSpec));
    }
}
