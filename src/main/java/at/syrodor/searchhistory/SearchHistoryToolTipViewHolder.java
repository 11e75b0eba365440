/*
 * Holds the tooltip row's layout and reports one clickable id, which differs from the tooltip
 * layout's own id.
 */
package at.syrodor.searchhistory;

import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ItemViewHolder;

public final class SearchHistoryToolTipViewHolder extends ItemViewHolder {
    public final Integer[] clickableIds = {Integer.valueOf(2131364930)};
    public final View root;
    public final RelativeLayout tooltipLayout;

    public SearchHistoryToolTipViewHolder(View view) {
        super(view);
        this.root = view;
        View findViewById = view.findViewById(2131364931);
        this.tooltipLayout = (RelativeLayout) findViewById;
    }

    @Override
    public final Integer[] getClickableViewIds() {
        // Returns the same array instance on every call, so a caller that changes it changes this
        // holder's ids.
        return this.clickableIds;
    }
}
