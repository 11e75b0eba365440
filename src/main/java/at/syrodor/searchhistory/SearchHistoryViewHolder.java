/*
 * Holds the views of one search history row, looked up once at construction. It reports which
 * views are clickable and releases the row's content layout when the holder is unbound.
 */
package at.syrodor.searchhistory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.customviews.widgets.CoordinatorLayout;

import unnamed.ItemViewHolder;

public final class SearchHistoryViewHolder extends ItemViewHolder {
    public final View actionView;
    public final TextView actionText;
    public final LinearLayout actionsLayout;
    public final CoordinatorLayout contentLayout;
    public final Integer[] clickableIds;
    public final TextView dateView;
    public final TextView detailView;
    public final CheckBox selectCheckBox;
    public final View root;
    public final TextView titleView;

    public SearchHistoryViewHolder(View view) {
        super(view);
        this.root = view;
        // Four clickable ids: those of the action view and the select checkbox, plus two whose
        // views are not kept in fields here; the array is built once per holder.
        this.clickableIds = new Integer[]{Integer.valueOf(2131364037), Integer.valueOf(2131362240), Integer.valueOf(2131362486), Integer.valueOf(2131364087)};
        View findViewById = view.findViewById(2131363286);
        this.titleView = (TextView) findViewById;
        this.dateView = (TextView) view.findViewById(2131363284);
        this.detailView = (TextView) view.findViewById(2131363285);
        this.actionView = view.findViewById(2131364037);
        this.actionText = (TextView) view.findViewById(2131364038);
        this.contentLayout = (CoordinatorLayout) view.findViewById(2131363283);
        this.selectCheckBox = (CheckBox) view.findViewById(2131364087);
        this.actionsLayout = (LinearLayout) view.findViewById(2131364088);
    }

    @Override
    public final Integer[] getClickableViewIds() {
        // Returns this holder's own array, the same instance on every call.
        return this.clickableIds;
    }

    @Override
    public final void onUnbind() {
        // Runs on every unbind, so the content layout is released each time the row leaves its
        // item.
        this.contentLayout.release();
    }
}
