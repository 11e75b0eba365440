/*
 * Ad-detail widget binder that shows a seller block: the name, the address, and a status row. The
 * row holds a label, extra text when the seller isCurrentlyOpen, and the website link when one is
 * set. createViewHolder wraps a FrameLayout prepared by initWidget, and bindViewHolder rebuilds
 * the whole Anko view tree into that container on every bind. The two AdvertDetailScreen fields
 * are assigned from outside and read only inside click listeners, so taps do nothing while they
 * are null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.models.addetail.viewmodel.OpeningHoursModel;
import at.syrodor.models.addetail.viewmodel.UriAndDescription;
import at.syrodor.models.addetail.viewmodel.WidgetVM;

public final class OpeningHoursWidgetHolder implements WidgetBinder {
    public AdvertDetailScreen advertDetailScreen;
    public AdvertDetailScreen detailScreen;
    public final OpeningHoursModel openingHours;
    public final int type;
    public final OpeningHoursModel widgetModel;

    /**
     * openingHours and widgetModel hold the same model, one used for binding and one returned as
     * the widget view model; type is returned as given.
     */
    public OpeningHoursWidgetHolder(OpeningHoursModel openingHoursModel, int i) {
        this.openingHours = openingHoursModel;
        this.type = i;
        this.widgetModel = openingHoursModel;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final WidgetVM getWidgetVM() {
        return this.widgetModel;
    }

    @Override
    public final WidgetViewHolder createViewHolder(ViewGroup parent) {
        // The FrameLayout is created in the parent's context and passed to initWidget with true;
        // it stays empty until bindViewHolder fills it.
        return new WidgetViewHolder(initWidget(new FrameLayout(parent.getContext()), true));
    }

    @Override
    public final void bindViewHolder(WidgetViewHolder holder) {
        ViewGroup container = holder.container;
        OpeningHoursModel openingHours = this.openingHours;
        // The widget is hidden only when the seller is neither open now nor has a website; either
        // one is enough to show it.
        if (!openingHours.isCurrentlyOpen() && openingHours.getWebsite() == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Views from an earlier bind are dropped first, so a recycled holder does not stack
        // duplicate trees.
        container.removeAllViews();
        // The Anko context delegates to the container, so the final addBuiltView at the end
        // attaches rootView to it.
        org.jetbrains.anko.AnkoContext ankoContext = org.jetbrains.anko.AnkoContext.Companion.createDelegate(container);
        View rootView = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(ankoContext));
        // rootView is a vertical _LinearLayout, and everything below is added either to it or to
        // the status row inside it.
        org.jetbrains.anko._LinearLayout columnLayout = (org.jetbrains.anko._LinearLayout) rootView;
        // The click listener sits on the whole column, so a tap anywhere in it is handled.
        // A tap scrolls the ad detail to the commercial seller's widget (the first one in the list).
        columnLayout.setOnClickListener(v -> {
            // The screen is read when the tap happens, not at bind time, so a screen assigned
            // after binding is still used.
            AdvertDetailScreen screen = this.advertDetailScreen;
            WidgetsAdapter adapter = screen != null ? screen.getWidgetsAdapter() : null;
            if (adapter != null) {
                // If the adapter holds no SellerCommercialWidget, the tap does nothing.
                for (Object widget : adapter.getItems()) {
                    if (widget instanceof SellerCommercialWidget) {
                        screen.openSellerWidgetIndex(((SellerCommercialWidget) widget).getType());
                        break;
                    }
                }
            }
        });
        // The seller's name as the widget's title: bold, primary text colour, the medium font size.
        TextView titleText = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
        titleText.setId(2131363560);
        ViewHelper.setTextSizeFromResource(titleText, R.dimen.font_size_m);
        titleText.setTextColor(ViewUtils5.resolveColorAttr(titleText, android.R.attr.textColorPrimary));
        ViewHelper.makeBold(titleText);
        titleText.setText(openingHours.getSellerName());
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, titleText);
        // One TEXT_VIEW factory is fetched here and reused for every later text view.
        kotlin.jvm.functions.Function1 textViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View addressView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
        // The address uses the primary colour like the title, but a different size resource and no
        // bold.
        TextView addressText = (TextView) addressView;
        addressText.setId(2131363559);
        addressText.setText(openingHours.getAddress());
        addressText.setTextColor(ViewUtils5.resolveColorAttr(addressText, android.R.attr.textColorPrimary));
        ViewHelper.setTextSizeFromResource(addressText, 2131165555);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, addressView);
        View statusView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
        // The status row is a plain LinearLayout, which defaults to horizontal, so its texts sit
        // side by side in the order they are added.
        org.jetbrains.anko._LinearLayout statusLayout = (org.jetbrains.anko._LinearLayout) statusView;
        statusLayout.setId(2131363558);
        View labelView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(statusLayout));
        TextView labelText = (TextView) labelView;
        // This label is always shown, in the secondary colour, whatever the open state.
        labelText.setText(ViewUtils5.getStringWithArgs(labelText, 2131953361));
        labelText.setTextColor(ViewUtils5.resolveColorAttr(labelText, android.R.attr.textColorSecondary));
        ViewHelper.setTextSizeFromResource(labelText, 2131165557);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(statusLayout, labelView);
        // When the seller is open now, a separator is added and then openText, which is bold and
        // takes a fixed colour resource.
        if (openingHours.isCurrentlyOpen()) {
            View separatorView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(statusLayout));
            TextView separatorText = (TextView) separatorView;
            separatorText.setText(ViewUtils5.getStringWithArgs(separatorText, 2131953623));
            separatorText.setTextColor(ViewUtils5.resolveColorAttr(separatorText, android.R.attr.textColorSecondary));
            ViewHelper.setTextSizeFromResource(separatorText, 2131165557);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(statusLayout, separatorView);
            View openView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(statusLayout));
            TextView openText = (TextView) openView;
            openText.setText(ViewUtils5.getStringWithArgs(openText, 2131953362));
            openText.setTextColor(ViewUtils5.getColorRes(openText, 2131100852));
            ViewHelper.setTextSizeFromResource(openText, 2131165557);
            ViewHelper.makeBold(openText);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(statusLayout, openView);
        }
        // The link comes after the open part and has its own separator. With both present, the row
        // reads: label, separator, openText, separator, link.
        UriAndDescription website = openingHours.getWebsite();
        if (website != null) {
            View separatorView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(statusLayout));
            TextView separatorText = (TextView) separatorView;
            separatorText.setText(ViewUtils5.getStringWithArgs(separatorText, 2131953623));
            separatorText.setTextColor(ViewUtils5.resolveColorAttr(separatorText, android.R.attr.textColorSecondary));
            ViewHelper.setTextSizeFromResource(separatorText, 2131165557);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(statusLayout, separatorView);
            String description = website.getDescription();
            View linkView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(statusLayout));
            TextView linkText = (TextView) linkView;
            Context context = linkText.getContext();
            // The link gets the default ripple, as the report widget's label does.
            linkText.setBackground(ViewUtils5.createRippleDrawable(context, ripple -> kotlin.Unit.INSTANCE));
            ViewHelper.setTextSizeFromResource(linkText, 2131165557);
            linkText.setTextColor(ViewUtils5.resolveColorAttr(linkText, 2130968902));
            // A tap does nothing until detailScreen is set, and it opens the website captured
            // during this bind.
            linkText.setOnClickListener(v -> {
                if (this.detailScreen != null) {
                    this.detailScreen.openUrl(website.getUri(), website.getDescription(), true);
                }
            });
            linkText.setText(description);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(statusLayout, linkView);
        }
        // Attaching goes bottom-up: the filled row joins the column, and then the column joins the
        // container through the Anko context.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, statusView);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(ankoContext, rootView);
    }
}
