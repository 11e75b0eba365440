/*
 * Caches the child views of one my-ads list row, looked up once in the constructor so binding code
 * can use the fields without repeated searches. The inflated row is also passed to the
 * RecyclerView.ViewHolder superclass. clickableIds keeps a fixed list of view IDs alongside the
 * fields. setControlsEnabled changes the enabled state of three of the cached views at once.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.customviews.forms.buttons.FormsButton;
import at.syrodor.widget.FormsButtonWithIcon;
import at.syrodor.customviews.widgets.ImageViewWithSkeleton;
import at.syrodor.myads.MyAdsUpsellingInfoWidget;

/**
 * Holds the views of a row in the my-ads list.
 */
public final class MyAdsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * This is the same view that was passed to super.
     */
    public final View rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout priceLayout;
    public final TextView priceView;
    public final LinearLayout featureRow;
    public final LinearLayout durationRow;
    public final TextView durationView;
    public final TextView statusView;
    public final TextView expiryView;
    public final LinearLayout upsellContainer;
    public final MyAdsUpsellingInfoWidget upsellWidget;
    public final FormsButton primaryButton;
    public final ConstraintLayout contentLayout;
    public final ImageViewWithSkeleton imageView;
    public final TextView nameView;
    public final CheckBox selectionBox;
    public final FormsButtonWithIcon iconButton;
    public final LinearLayout actionsLayout;
    public final FormsButton secondaryButton;
    public final TextView reservedView;
    public final Integer[] clickableIds;

    public MyAdsViewHolder(final View inflatedView) {
        super(inflatedView);
        this.rootView = inflatedView;
        View inflated;
        // Every lookup is cast without a null check. A layout missing an ID leaves that field
        // null, and a view of another type throws ClassCastException while the holder is built.
        View view = inflatedView.findViewById(2131363445); // ad_title
        this.titleView = (TextView) view;
        inflated = inflatedView.findViewById(2131363446); // ad_subtitle
        this.subtitleView = (TextView) inflated;
        inflated = inflatedView.findViewById(2131363447); // price_layout
        this.priceLayout = (LinearLayout) inflated;
        inflated = inflatedView.findViewById(2131363454); // priceView
        this.priceView = (TextView) inflated;
        inflated = inflatedView.findViewById(2131363455); // zur_preis_layout
        // Field names do not follow the ID labels: this field holds zur_preis_layout, and
        // durationRow below holds preis_layout.
        this.featureRow = (LinearLayout) inflated;
        inflated = inflatedView.findViewById(2131363450); // preis_layout
        this.durationRow = (LinearLayout) inflated;
        inflated = inflatedView.findViewById(2131363449); // durationView
        this.durationView = (TextView) inflated;
        inflated = inflatedView.findViewById(2131363443); // ad_status
        this.statusView = (TextView) inflated;
        inflated = inflatedView.findViewById(2131363461); // expiryView
        this.expiryView = (TextView) inflated;
        inflated = inflatedView.findViewById(2131363463); // upselling_container
        this.upsellContainer = (LinearLayout) inflated;
        inflated = inflatedView.findViewById(2131363468); // upselling
        this.upsellWidget = (MyAdsUpsellingInfoWidget) inflated;
        inflated = inflatedView.findViewById(2131363452); // primary_button
        this.primaryButton = (FormsButton) inflated;
        inflated = inflatedView.findViewById(2131363453); // content
        this.contentLayout = (ConstraintLayout) inflated;
        inflated = inflatedView.findViewById(2131363444); // ad_image
        this.imageView = (ImageViewWithSkeleton) inflated;
        inflated = inflatedView.findViewById(2131363457); // self_made_id
        // nameView holds the view labelled self_made_id.
        this.nameView = (TextView) inflated;
        inflated = inflatedView.findViewById(2131363438); // checkbox
        this.selectionBox = (CheckBox) inflated;
        inflated = inflatedView.findViewById(2131363442); // ad_options
        this.iconButton = (FormsButtonWithIcon) inflated;
        inflated = inflatedView.findViewById(2131363439); // buttons_layout
        this.actionsLayout = (LinearLayout) inflated;
        inflated = inflatedView.findViewById(2131363437); // myads_auction_button
        this.secondaryButton = (FormsButton) inflated;
        // This field is the only one read through an R.id constant, with the target type inferred
        // from the field instead of an explicit cast.
        this.reservedView = inflatedView.findViewById(R.id.myads_reserved);
        // Ten boxed IDs. Five of them (ad_options, checkbox, primary_button, myads_auction_button
        // and content) are also looked up above, while the rest are not bound to any field in this
        // class.
        this.clickableIds = new Integer[]{
                2131363442, 2131364603, 2131364602, 2131364604,
                2131363438, 2131363460, 2131364601,
                2131363452, 2131363437, 2131363453
        };
    }

    /**
     * Only the title, the name view and the upselling container are touched. Buttons, the checkbox
     * and the other views keep their current state.
     */
    public void setControlsEnabled(final boolean enabled) {
        this.titleView.setEnabled(enabled);
        this.nameView.setEnabled(enabled);
        ViewUtils4.s(this.upsellContainer, enabled);
    }

}
