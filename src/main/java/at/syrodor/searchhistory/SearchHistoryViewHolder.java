package at.syrodor.searchhistory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.customviews.widgets.CoordinatorLayout;

import unnamed.ItemViewHolder;

/**
 * Holds the views of one search history row, including its selection checkbox and action area.
 */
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
        // These four ids are the row's click targets; the action view and checkbox are among them,
        // so their clicks reach the adapter separately from the content.
        this.clickableIds = new Integer[]{Integer.valueOf(2131364037), Integer.valueOf(2131362240), Integer.valueOf(2131362486), Integer.valueOf(2131364087)};
        View findViewById = view.findViewById(2131363286);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131363284);
        this.dateView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131363285);
        this.detailView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131364037);
        this.actionView = findViewById4;
        View findViewById5 = view.findViewById(2131364038);
        this.actionText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131363283);
        this.contentLayout = (CoordinatorLayout) findViewById6;
        View findViewById7 = view.findViewById(2131364087);
        this.selectCheckBox = (CheckBox) findViewById7;
        View findViewById8 = view.findViewById(2131364088);
        this.actionsLayout = (LinearLayout) findViewById8;
    }

    @Override
    public final Integer[] getClickableViewIds() {
        return this.clickableIds;
    }

    @Override
    public final void onUnbind() {
        // Resets the content layout when the row is unbound, so a recycled row does not carry over
        // state from the entry shown before.
        this.contentLayout.release();
    }
}
