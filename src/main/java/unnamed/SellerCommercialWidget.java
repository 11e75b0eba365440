/*
 * Builds a seller card from a SellerDetailCommercial model using Anko view factories. The card has
 * a logo, title and subtitle header whose tap opens the seller's further ads, and an optional
 * years badge. Grouped key/value rows follow, some with call, copy or website actions, then
 * company website links. Last comes a further-ads link, a collapsible opening-hours box, or both.
 * createViewHolder only wraps an empty FrameLayout, and bindViewHolder empties that container and
 * rebuilds the whole tree on each bind. openingHours is read during the bind, while the three
 * screen fields are read only when a tap happens.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.addetail.viewmodel.DayOfWeek;
import at.syrodor.models.addetail.viewmodel.KeyValueDescription;
import at.syrodor.models.addetail.viewmodel.OpeningHoursForDay;
import at.syrodor.models.addetail.viewmodel.OpeningHoursModel;
import at.syrodor.models.addetail.viewmodel.SellerDetailCommercial;
import at.syrodor.models.addetail.viewmodel.TextViewLink;
import at.syrodor.models.addetail.viewmodel.TimeRange;
import at.syrodor.models.addetail.viewmodel.UriAndDescription;
import at.syrodor.models.addetail.viewmodel.WidgetVM;
import at.syrodor.whsvg.SvgImageView;

import java.util.Iterator;
import java.util.List;

public final class SellerCommercialWidget implements WidgetBinder {
    /**
     * Type code returned by getType; fixed by the constructor.
     */
    public final int widgetType;
    /**
     * Same reference as sellerDetail; getWidgetVM returns it typed as WidgetVM.
     */
    public final SellerDetailCommercial widgetVM;
    public final SellerDetailCommercial sellerDetail;
    public AdvertDetailScreen detailScreen;
    /**
     * Optional hours model. When it is non-null at bind time, the card gets the collapsible
     * opening-hours box. Because it is read during binding, changing it afterwards needs a rebind
     * to show.
     */
    public OpeningHoursModel openingHours;
    /**
     * Screen used by openFurtherAds for the header tap and the further-ads link; while it is null
     * those taps do nothing.
     */
    public AdvertDetailScreen advertScreenFirst;
    /**
     * Receives call requests from rows keyed phoneNo or phoneNo2; it is checked for null at tap
     * time, so a null screen makes the tap a no-op.
     */
    public AdvertDetailScreen advertScreenSecond;
    /**
     * Opens URLs from websiteUrl rows and from links built by createWebsiteView; it is checked for
     * null at each tap.
     */
    public AdvertDetailScreen advertScreenThird;

    /**
     * sellerDetail must be non-null: bindViewHolder and openFurtherAds call methods on it without
     * a check.
     */
    public SellerCommercialWidget(SellerDetailCommercial sellerDetail, int widgetType) {
        this.sellerDetail = sellerDetail;
        this.widgetType = widgetType;
        this.widgetVM = sellerDetail;
    }

    /**
     * Only wraps a fresh FrameLayout, made with the parent's context, in a holder. All card
     * content is added later by bindViewHolder.
     */
    @Override
    public final WidgetViewHolder createViewHolder(ViewGroup parent) {
        return new WidgetViewHolder(initWidget(new FrameLayout(parent.getContext()), false));
    }

    /**
     * Rebuilds the card from scratch on every bind. The holder's container is emptied, and a
     * vertical root column is filled top to bottom in a fixed order. The root is attached at the
     * end, and then its left and right padding are set.
     */
    @Override
    public final void bindViewHolder(WidgetViewHolder holder) {
        // Shared action for the header tap and the further-ads link. Calling through the lambda
        // means the screen field is read at tap time, not at bind time.
        kotlin.jvm.functions.Function0<kotlin.Unit> contentLambda = () -> {
            openFurtherAds();
            return kotlin.Unit.INSTANCE;
        };
        ViewGroup container = holder.container;
        // Each bind appends a new root, so without this clear a rebound holder would show two
        // cards.
        container.removeAllViews();
        // Anko delegate over the container. The finished root is added through it only after every
        // section exists.
        org.jetbrains.anko.AnkoContext context = org.jetbrains.anko.AnkoContext.Companion.createDelegate(container);
        // Root vertical column; every section below is appended to it in order.
        View rootView = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(context));
        org.jetbrains.anko._LinearLayout column = (org.jetbrains.anko._LinearLayout) rootView;
        // Header column that groups logo, title and subtitle, so one click listener covers all
        // three.
        View headerView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(column));
        org.jetbrains.anko._LinearLayout column1 = (org.jetbrains.anko._LinearLayout) headerView;
        column1.setOrientation(LinearLayout.VERTICAL);
        SellerDetailCommercial detail = this.sellerDetail;
        String logoUrl = detail.getCompanyLogoUrl();
        // Only a null URL skips the logo; any other string, an empty one included, is handed to
        // Glide.
        if (logoUrl != null) {
            View logoView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(column1));
            ((ImageView) logoView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column1, logoView);
            ImageView imageView = (ImageView) logoView;
            // The logo spans the full width with 8dp above and below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            android.content.Context context1 = column1.getContext();
            // The bare getClass() calls work as null checks: a null context throws
            // NullPointerException here rather than later.
            context1.getClass();
            int dpToPx = DimensionUtils.dpToPx(context1, 8);
            android.content.Context context2 = column1.getContext();
            context2.getClass();
            params.setMargins(0, dpToPx, 0, DimensionUtils.dpToPx(context2, 8));
            imageView.setLayoutParams(params);
            // Glide loads the image into the view asynchronously, tied to the column's context.
            com.bumptech.glide.Glide.with(column1.getContext()).load(logoUrl).into(imageView);
        }
        // A null title throws from length(), and an empty title adds no view.
        if (detail.getTitle().length() > 0) {
            SellerCardViews.createTitleTextView(column1, detail.getTitle(), 2131364023, 2);
        }
        String subtitle = detail.getSubtitle();
        // isNotNullOrEmpty makes both a null and an empty subtitle skip the view.
        if (GeneralUtils.isNotNullOrEmpty(subtitle)) {
            View subtitleView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(column1));
            TextView view = (TextView) subtitleView;
            ComposeHelpers.setTextSizeFromResource(view, 2131165557);
            android.content.Context context1 = view.getContext();
            context1.getClass();
            int color = context1.getColor(2131100875);
            view.setTextColor(color);
            view.setText(subtitle);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column1, subtitleView);
            view = (TextView) subtitleView;
            // The subtitle wraps its text and has 8dp above and below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ViewUtils5.dpToPxInt(column1, 8), 0, ViewUtils5.dpToPxInt(column1, 8));
            view.setLayoutParams(params);
        }
        // Taps on the header column run openFurtherAds through the shared lambda; the 11 is passed
        // to DispatchingClickListener2 unchanged.
        kotlin.jvm.functions.Function1<View, kotlin.Unit> callback = clicked -> contentLambda.invoke();
        column1.setOnClickListener(new DispatchingClickListener2(callback, 11));
        // The header is attached only after its children are built, which makes it the first
        // section of the root column.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column, headerView);
        LinearLayout linearLayout = (LinearLayout) headerView;
        String years = detail.getCompanyYears();
        // The years badge appears only for non-null text. It sits alone in a MaxWidthLinearLayout
        // built with 520.
        if (years != null) {
            android.content.Context createContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(column);
            at.syrodor.convenience.platform.view.MaxWidthLinearLayout containerView = new at.syrodor.convenience.platform.view.MaxWidthLinearLayout(createContext, 520);
            View yearsView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(containerView));
            TextView textView = (TextView) yearsView;
            textView.setId(2131363314);
            textView.setText(years);
            textView.setSingleLine(true);
            int colorRes = ViewUtils5.getColorRes(textView, 2131100859);
            textView.setTextColor(colorRes);
            ComposeHelpers.setTextSizeFromResource(textView, 2131165557);
            ViewHelper.applyCustomTypeface(textView);
            android.content.Context context3 = textView.getContext();
            context3.getClass();
            // The ripple builder gets a lambda that does nothing.
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> backgroundProvider = unused -> kotlin.Unit.INSTANCE;
            textView.setBackground(ViewUtils5.createRippleDrawable(context3, backgroundProvider));
            // Padding is 2dp above and below the badge text and 10dp on each side.
            int dpToPxInt = ViewUtils5.dpToPxInt(textView, 2);
            ComposeHelpers.setVerticalPadding(textView, dpToPxInt);
            int dpToPxInt2 = ViewUtils5.dpToPxInt(textView, 10);
            ComposeHelpers.setHorizontalPadding(textView, dpToPxInt2);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(containerView, yearsView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ((TextView) yearsView).setLayoutParams(params);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column, containerView);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Pulls the badge out by 10dp on each side, which matches its 10dp horizontal padding.
            // As a result the badge text lines up with the column edge while its ripple background
            // reaches 10dp past it. This only stays visible because the root later sets
            // clipToPadding to false.
            params2.topMargin = ViewUtils5.dpToPxInt(column, 2);
            int dpToPxInt3 = ViewUtils5.dpToPxInt(column, -10);
            params2.leftMargin = dpToPxInt3;
            int dpToPxInt4 = ViewUtils5.dpToPxInt(column, -10);
            params2.rightMargin = dpToPxInt4;
            containerView.setLayoutParams(params2);
        }
        // items is a list of groups. Each group becomes a run of key/value rows, followed by an
        // optional website link and an 8dp spacer.
        List<List<KeyValueDescription>> items = detail.getItems();
        Iterator<List<KeyValueDescription>> iterator = items.iterator();
        // Becomes true once any group shows the website at its own position. It decides whether
        // the first website is added after the loop.
        boolean companyUrlShown = false;
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // index is incremented before use, so indexed is the zero-based group position. It can
            // only go negative if the int counter overflows, and the Kotlin helper then throws.
            index++;
            int indexed = index - 1;
            if (indexed < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List<KeyValueDescription> kvDescList2 = (List<KeyValueDescription>) next;
            // Each entry becomes one row. An optional label with weight 1 and a 4dp spacer come
            // first, then the value with weight 3.
            for (KeyValueDescription phoneComponent : kvDescList2) {
                Resources resources = column.getResources();
                String key = phoneComponent.getKey();
                // View ids are resolved by name at run time. For example, key address looks up an
                // id named addressValue for the value view. getIdentifier returns 0 when no such
                // id exists, and 0 is then set as the id.
                String phoneValue = key + "Value";
                String packageName = column.getContext().getPackageName();
                int valueId = resources.getIdentifier(phoneValue, "id", packageName);

                String phoneNoLabel = phoneComponent.getDescription();
                String phoneNoValue = phoneComponent.getValue();
                Resources resources1 = column.getResources();
                String phoneKey = phoneComponent.getKey();
                // The label's id uses the bare key, so key address gives an id named address.
                int labelId = resources1.getIdentifier(phoneKey, "id", column.getContext().getPackageName());
                // Description and value must be non-null; these calls throw NullPointerException
                // otherwise.
                phoneNoLabel.getClass();
                phoneNoValue.getClass();
                View rowView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(column));
                org.jetbrains.anko._LinearLayout column2 = (org.jetbrains.anko._LinearLayout) rowView;
                // The row spans the column width. Label and value use zero widths with weights 1
                // and 3, so they split the space left after the spacer 1:3. For example, 400px
                // left gives 100px to the label and 300px to the value.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                column2.setLayoutParams(params);
                // With an empty description, no label or spacer is added, so the value's weight is
                // the only one and it takes the whole row.
                if (phoneNoLabel.length() > 0) {
                    View labelView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(column2));
                    TextView view = (TextView) labelView;
                    view.setId(labelId);
                    ComposeHelpers.setTextSizeFromResource(view, 2131165555);
                    android.content.Context context3 = view.getContext();
                    context3.getClass();
                    // Label and value both take their color from the theme's textColorPrimary.
                    view.setTextColor(ViewUtils5.resolveColorAttr(context3, android.R.attr.textColorPrimary));
                    view.setText(phoneNoLabel);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column2, labelView);
                    view = (TextView) labelView;
                    view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
                    View spacerView = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(column2));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column2, spacerView);
                    int dpToPxInt = ViewUtils5.dpToPxInt(column2, 4);
                    spacerView.setLayoutParams(new LinearLayout.LayoutParams(dpToPxInt, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                View valueView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(column2));
                TextView view2 = (TextView) valueView;
                view2.setId(valueId);
                ComposeHelpers.setTextSizeFromResource(view2, 2131165555);
                android.content.Context context4 = view2.getContext();
                context4.getClass();
                view2.setTextColor(ViewUtils5.resolveColorAttr(context4, android.R.attr.textColorPrimary));
                view2.setText(phoneNoValue);
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column2, valueView);
                view2 = (TextView) valueView;
                view2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0F));
                // The row goes into the root column, not the header, and is then used under the
                // name other for the key-specific wiring below.
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(column, rowView);
                LinearLayout other = (LinearLayout) rowView;
                String componentKey = phoneComponent.getKey();
                // The key decides the row's action; keys not listed here get no ripple and no
                // click handler.
                switch (componentKey) {
                    case "phoneNo2":
                    // Both phone keys make the whole row tappable with a ripple. The tap passes
                    // the entry's value and false to onCallClicked.
                    case "phoneNo": {
                        android.content.Context context6 = column.getContext();
                        context6.getClass();
                        other.setBackground(ViewUtils5.createRippleDrawable(context6, unused -> kotlin.Unit.INSTANCE));
                        other.setOnClickListener(v -> {
                            if (this.advertScreenSecond != null) {
                                this.advertScreenSecond.onCallClicked(phoneComponent.getValue(), false);
                            }
                        });
                        break;
                    }
                    case "address": {
                        // The address value view is looked up by the id resolved from key plus
                        // Value and made selectable so its text can be copied. If the lookup
                        // returns null, the step is skipped.
                        TextView addressView = (TextView) other.findViewById(valueId);
                        if (addressView != null) {
                            addressView.setTextIsSelectable(true);
                        }
                        break;
                    }
                    case "websiteUrl": {
                        android.content.Context context7 = column.getContext();
                        context7.getClass();
                        other.setBackground(ViewUtils5.createRippleDrawable(context7, unused -> kotlin.Unit.INSTANCE));
                        // The tap opens the entry's value with a null second argument and true.
                        other.setOnClickListener(v -> {
                            if (this.advertScreenThird != null) {
                                this.advertScreenThird.openUrl(phoneComponent.getValue(), null, true);
                            }
                        });
                        break;
                    }
                    default:
                        break;
                }
            }
            // Websites pair with groups by position: group i shows website i if it exists. For
            // example, 2 groups and 3 websites show websites 0 and 1, and website 2 is never
            // shown.
            List<UriAndDescription> websiteList = sellerDetail.getCompanyWebsites();
            if (websiteList != null) {
                UriAndDescription commercial = kotlin.collections.CollectionsKt.getOrNull(websiteList, indexed);
                if (commercial != null) {
                    // createWebsiteView has already added the view to column, so only its layout
                    // params are set here.
                    TextView companySiteView = createWebsiteView(column, commercial);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    companySiteView.setLayoutParams(params2);
                    companyUrlShown = true;
                }
            }
            // An 8dp spacer follows every group, the last one included.
            ComposeNodeUtils.addSpacerView(column, ViewUtils5.dpToPxInt(column, 8));
        }
        // Fallback for when no group received a website, for example when items is empty. The
        // first website, if any, is appended with 10dp above and 8dp below. An empty or null
        // website list adds nothing.
        if (!companyUrlShown) {
            List<UriAndDescription> urls = sellerDetail.getCompanyWebsites();
            if (urls != null) {
                UriAndDescription firstWebsite = kotlin.collections.CollectionsKt.firstOrNull(urls);
                if (firstWebsite != null) {
                    TextView site = createWebsiteView(column, firstWebsite);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(0, ViewUtils5.dpToPxInt(column, 10), 0, ViewUtils5.dpToPxInt(column, 8));
                    site.setLayoutParams(params2);
                }
            }
        }
        // url is null when either the link or its URL is null. The link itself is read again below
        // for the view.
        TextViewLink furtherLinks = detail.getFurtherAdsLink();
        String url = furtherLinks != null ? furtherLinks.getUrl() : null;
        TextViewLink link = detail.getFurtherAdsLink();

        // Three outcomes. With an hours model, the link comes first if present, with no bottom
        // margin, then the hours box. Without a model but with a link URL, the link is added alone
        // with a 16dp bottom margin. Without either, nothing is added.
        if ((url != null && link != null) || this.openingHours != null) {
            if (this.openingHours != null) {
                if (url != null && link != null) {
                    createLinkView(column, link, 0, contentLambda);
                }
                OpeningHoursModel model = this.openingHours;
                model.getClass();
                // The box's click handler toggles these two views: slot 0 holds the arrow and slot
                // 1 today's times. Both stay null without per-day hours, and slot 1 also stays
                // null while closed.
                View[] dlg = new View[2];
                AdvertDetailScreen screen = this.detailScreen;
                android.content.Context hoursContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(column);
                // Bordered vertical box built with 500. It holds the optional header row and the
                // hidden per-day list.
                at.syrodor.convenience.platform.view.MaxWidthLinearLayout containerView = new at.syrodor.convenience.platform.view.MaxWidthLinearLayout(hoursContext, 500);
                containerView.setOrientation(LinearLayout.VERTICAL);
                containerView.setId(2131364032);
                app.ui.widget.shapes.RectangleShapeBuilder shapeSpec = new app.ui.widget.shapes.RectangleShapeBuilder();
                shapeSpec.setCornerRadius(ViewUtils5.dpToPixels(containerView, 3.0F));
                android.content.Context containerContext = containerView.getContext();
                containerContext.getClass();
                // The pixel value from dpToPx(0.5) is truncated to an int and raised to at least
                // 1. For example, 0.75 becomes 0 and then 1, and 1.5 becomes 1.
                shapeSpec.setStrokeWidth(Math.max((int) DimensionUtils.dpToPx(containerContext, 0.5F), 1));
                shapeSpec.setStrokeColor(ViewUtils5.resolveColorAttr(containerView, 2130968723));
                containerView.setBackground(ViewUtils5.createShapeDrawable(shapeSpec));
                // The header row with status, times and arrow exists only when per-day hours are
                // present; otherwise the box holds just the hidden list.
                if (model.isOpeningHoursForDaysPresent()) {
                    View headerRowView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(containerView));
                    org.jetbrains.anko._RelativeLayout relativeContainer = (org.jetbrains.anko._RelativeLayout) headerRowView;
                    relativeContainer.setId(2131364031);
                    // today
                    if (model.isCurrentlyOpen()) {
                        int stringRes = 2131953653;
                        String openTodayText = ViewUtils5.getStringWithArgs(relativeContainer, stringRes);
                        kotlin.jvm.functions.Function1 textViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
                        View statusTextView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer));
                        TextView textView = (TextView) statusTextView;
                        textView.setId(2131364029);
                        ComposeHelpers.setTextSizeFromResource(textView, 2131165555);
                        int colorRes = ViewUtils5.getColorRes(textView, 2131100852);
                        textView.setTextColor(colorRes);
                        textView.setSingleLine(true);
                        ViewHelper.applyCustomTypeface(textView);
                        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                        textView.setEllipsize(truncateAt);
                        textView.setText(openTodayText);
                        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, statusTextView);
                        TextView statusView = (TextView) statusTextView;
                        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params7.addRule(RelativeLayout.ALIGN_PARENT_START);
                        // The status text sits between the parent start, with a 13dp margin, and
                        // the times view. Its id is the one set on the times view below.
                        params7.addRule(RelativeLayout.LEFT_OF, 2131364028);
                        params7.addRule(RelativeLayout.CENTER_VERTICAL);
                        int dpToPxInt5 = ViewUtils5.dpToPxInt(relativeContainer, 10);
                        params7.topMargin = dpToPxInt5;
                        int dpToPxInt6 = ViewUtils5.dpToPxInt(relativeContainer, 11);
                        params7.bottomMargin = dpToPxInt6;
                        int dpToPxInt7 = ViewUtils5.dpToPxInt(relativeContainer, 13);
                        params7.setMarginStart(dpToPxInt7);
                        statusView.setLayoutParams(params7);
                        View timesTextView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer));
                        TextView timesTextViewTyped = (TextView) timesTextView;
                        timesTextViewTyped.setId(2131364028);
                        ComposeHelpers.setTextSizeFromResource(timesTextViewTyped, 2131165555);
                        int colorAttr = ViewUtils5.resolveColorAttr(timesTextViewTyped, android.R.attr.textColorPrimary);
                        timesTextViewTyped.setTextColor(colorAttr);
                        SpannableStringBuilder todayText = new SpannableStringBuilder();
                        // Today's ranges are joined with a separator colored from a theme
                        // attribute. For example, ranges A and B build A | B | , and the trailing
                        // separator is removed after the loop. A null list leaves the text empty.
                        Iterable todayRanges = model.getOpeningHoursForToday();
                        if (todayRanges != null) {
                            for (Object rangeItem : todayRanges) {
                                TimeRange todayRange = (TimeRange) rangeItem;
                                String rangeString = todayRange.toString();
                                todayText.append(rangeString);
                                int separatorColor = ViewUtils5.resolveColorAttr(timesTextViewTyped, 2130969093);
                                ForegroundColorSpan separatorSpan = new ForegroundColorSpan(separatorColor);
                                String separator = " | ";
                                todayText.append(separator, separatorSpan, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        // removeSuffix returns a subsequence of the builder, so the colored
                        // separator spans are kept.
                        timesTextViewTyped.setText(kotlin.text.StringsKt.removeSuffix(todayText, " | "));
                        timesTextView.getClass();
                        relativeContainer.addView(timesTextView);
                        TextView timesContainer = (TextView) timesTextView;
                        RelativeLayout.LayoutParams timesParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The times sit just left of the arrow, whose id is set below, and are
                        // centered vertically in the row.
                        timesParams.addRule(RelativeLayout.LEFT_OF, 2131364030);
                        timesParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        int timesTopMargin = ViewUtils5.dpToPxInt(relativeContainer, 10);
                        timesParams.topMargin = timesTopMargin;
                        int timesBottomMargin = ViewUtils5.dpToPxInt(relativeContainer, 11);
                        timesParams.bottomMargin = timesBottomMargin;
                        timesContainer.setLayoutParams(timesParams);
                        // Kept so the box listener can hide today's times while the per-day list
                        // is open.
                        dlg[1] = timesContainer;
                    } else {
                        // While closed, only a closed label is shown, in the tertiary text color,
                        // left of the arrow with a 15dp start margin. No times view is built, so
                        // slot 1 stays null.
                        int closedStringRes = 2131953652;
                        String closedText = ViewUtils5.getStringWithArgs(relativeContainer, closedStringRes);
                        View closedView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer));
                        TextView closedTextView = (TextView) closedView;
                        closedTextView.setId(2131364021);
                        ComposeHelpers.setTextSizeFromResource(closedTextView, 2131165555);
                        int color = ViewUtils5.resolveColorAttr(closedTextView, android.R.attr.textColorTertiary);
                        closedTextView.setTextColor(color);
                        closedTextView.setSingleLine(true);
                        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                        closedTextView.setEllipsize(truncateAt);
                        closedTextView.setText(closedText);
                        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, closedView);
                        TextView closedText1 = (TextView) closedView;
                        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params8.addRule(RelativeLayout.ALIGN_PARENT_START);
                        params8.addRule(RelativeLayout.LEFT_OF, 2131364030);
                        int dpToPxInt8 = ViewUtils5.dpToPxInt(relativeContainer, 10);
                        params8.topMargin = dpToPxInt8;
                        int dpToPxInt9 = ViewUtils5.dpToPxInt(relativeContainer, 11);
                        params8.bottomMargin = dpToPxInt9;
                        int dpToPxInt10 = ViewUtils5.dpToPxInt(relativeContainer, 15);
                        params8.setMarginStart(dpToPxInt10);
                        closedText1.setLayoutParams(params8);
                    }
                    android.content.Context headerContext = relativeContainer.getContext();
                    headerContext.getClass();
                    kotlin.jvm.functions.Function1<Object, kotlin.Unit> drawable = unused -> kotlin.Unit.INSTANCE;
                    // The header row gets a ripple background but no listener of its own, so a tap
                    // on it falls through to the box listener.
                    relativeContainer.setBackground(ViewUtils5.createRippleDrawable(headerContext, drawable));
                    android.content.Context arrowContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer);
                    // The arrow is a 24dp square at the row's end with 7dp before it and 9dp after
                    // it. The box listener flips its rotation.
                    SvgImageView arrowSvgImageView = new SvgImageView(arrowContext);
                    arrowSvgImageView.setId(2131364030);
                    arrowSvgImageView.setSvg(2131886097);
                    int arrowColorAttr = ViewUtils5.resolveColorAttr(arrowSvgImageView, 2130969341);
                    arrowSvgImageView.setSvgColor(arrowColorAttr);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, arrowSvgImageView);
                    RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(relativeContainer, 24), ViewUtils5.dpToPxInt(relativeContainer, 24));
                    params9.addRule(RelativeLayout.ALIGN_PARENT_END);
                    params9.addRule(RelativeLayout.CENTER_VERTICAL);
                    int dpToPxInt11 = ViewUtils5.dpToPxInt(relativeContainer, 7);
                    params9.setMarginStart(dpToPxInt11);
                    int dpToPxInt12 = ViewUtils5.dpToPxInt(relativeContainer, 9);
                    params9.setMarginEnd(dpToPxInt12);
                    arrowSvgImageView.setLayoutParams(params9);
                    dlg[0] = arrowSvgImageView;
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(containerView, headerRowView);
                    RelativeLayout container1 = (RelativeLayout) headerRowView;
                    LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    container1.setLayoutParams(params10);
                }

                // The per-day list starts GONE and opens only through the box tap. It has 15dp
                // left and 30dp right padding.
                View detailsView = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(containerView));
                org.jetbrains.anko._LinearLayout detailsColumn = (org.jetbrains.anko._LinearLayout) detailsView;
                detailsColumn.setId(2131364024);
                int leftPadding = ViewUtils5.dpToPxInt(detailsColumn, 15);
                ComposeHelpers.setLeftPadding(detailsColumn, leftPadding);
                int rightPadding = ViewUtils5.dpToPxInt(detailsColumn, 30);
                ComposeHelpers.setRightPadding(detailsColumn, rightPadding);
                detailsColumn.setVisibility(View.GONE);
                Iterable openingHoursForDays = model.getOpeningHoursForDays();
                if (openingHoursForDays != null) {
                    for (Object dayItem : openingHoursForDays) {
                        OpeningHoursForDay openingHoursForDay = (OpeningHoursForDay) dayItem;
                        Typeface dayTypeface;
                        // A day is bold only when it is today and the seller is open now, so on a
                        // closed day today's row stays regular.
                        if (openingHoursForDay.isToday() && model.isCurrentlyOpen()) {
                            dayTypeface = Typeface.DEFAULT_BOLD;
                        } else {
                            dayTypeface = Typeface.DEFAULT;
                        }
                        View dayRowView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(detailsColumn));
                        org.jetbrains.anko._RelativeLayout dayRow = (org.jetbrains.anko._RelativeLayout) dayRowView;
                        dayRow.setId(2131364025);
                        DayOfWeek dayOfWeek = openingHoursForDay.getDay();
                        // A null day gives null text, which shows as an empty day label.
                        String shortName = dayOfWeek != null ? dayOfWeek.getShortName() : null;
                        kotlin.jvm.functions.Function1 textViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
                        View dayNameView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(dayRow));
                        TextView dayNameText = (TextView) dayNameView;
                        dayNameText.setId(2131364026);
                        int color = ViewUtils5.resolveColorAttr(dayNameText, android.R.attr.textColorPrimary);
                        dayNameText.setTextColor(color);
                        dayNameText.setTypeface(dayTypeface);
                        dayNameText.setText(shortName);
                        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(dayRow, dayNameView);
                        TextView dayNameView1 = (TextView) dayNameView;
                        View timesView = (View) textViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(dayRow));
                        TextView timesetText = (TextView) timesView;
                        timesetText.setId(2131364027);
                        int timesetColor = ViewUtils5.resolveColorAttr(timesetText, android.R.attr.textColorPrimary);
                        timesetText.setTextColor(timesetColor);
                        // Uses the same typeface as the day name, so all of today's row turns bold
                        // together.
                        timesetText.setTypeface(dayTypeface);
                        SpannableStringBuilder timeText = new SpannableStringBuilder();
                        // Uses the same join as today's times: theme-colored separators, the
                        // trailing one removed, and empty text for a null list.
                        Iterable timesList = openingHoursForDay.getTimeRanges();
                        if (timesList != null) {
                            for (Object range : timesList) {
                                TimeRange timeRange = (TimeRange) range;
                                String rangeString = timeRange.toString();
                                timeText.append(rangeString);
                                int separatorColor = ViewUtils5.resolveColorAttr(timesetText, 2130969093);
                                ForegroundColorSpan separatorSpan = new ForegroundColorSpan(separatorColor);
                                String separator = " | ";
                                timeText.append(separator, separatorSpan, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        timesetText.setText(kotlin.text.StringsKt.removeSuffix(timeText, " | "));
                        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(dayRow, timesView);
                        TextView timesView1 = (TextView) timesView;
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The day name has no rules, so it sits at the row's top-left. The times
                        // start 55dp from the left edge, which lines them up across rows.
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        int layoutMargin = ViewUtils5.dpToPxInt(dayRow, 55);
                        layoutParams.leftMargin = layoutMargin;
                        timesView1.setLayoutParams(layoutParams);
                        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(detailsColumn, dayRowView);
                        RelativeLayout layout = (RelativeLayout) dayRowView;
                    }
                }

                detailsView.getClass();
                // Added after the header row, so the list opens beneath it.
                containerView.addView(detailsView);
                LinearLayout finalDetailsView = (LinearLayout) detailsView;
                LinearLayout.LayoutParams detailsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int detailsMargin = ViewUtils5.dpToPxInt(containerView, 8);
                detailsParams.bottomMargin = detailsMargin;
                // The list gets an 8dp bottom margin inside the box.
                finalDetailsView.setLayoutParams(detailsParams);

                // The click target is the whole box, not just the header row.
                // A tap shows the per-day list when it is hidden and hides it when it shows; the
                // arrow turns to point up while the list shows, and today's times show only while
                // it is hidden.
                containerView.setOnClickListener(v -> {
                    // Any state other than VISIBLE counts as collapsed. First tap: the list goes
                    // from GONE to VISIBLE, the arrow turns 180°, and today's times are hidden.
                    // The second tap reverses all three.
                    boolean expand = finalDetailsView.getVisibility() != View.VISIBLE;
                    finalDetailsView.setVisibility(expand ? View.VISIBLE : View.GONE);
                    // The null checks cover boxes without per-day hours, which have no arrow, and
                    // closed days, which have no today times.
                    if (dlg[0] != null) {
                        dlg[0].setRotation(expand ? 180.0F : 0.0F);
                    }
                    if (dlg[1] != null) {
                        dlg[1].setVisibility(expand ? View.GONE : View.VISIBLE);
                    }
                });
                // The box comes after any link view, with 8dp above and 16dp below.
                column.addView(containerView);
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int marginTop = ViewUtils5.dpToPxInt(column, 8);
                containerParams.topMargin = marginTop;
                int bottomMargin = ViewUtils5.dpToPxInt(column, 16);
                containerParams.bottomMargin = bottomMargin;
                containerView.setLayoutParams(containerParams);
            } else {
                // Reached only without an hours model and with a non-null link URL. The link ends
                // the card, with a 16dp bottom margin.
                createLinkView(column, link, ViewUtils5.dpToPxInt(column, 16), contentLambda);
            }
        }

        rootView.getClass();
        // The root is attached to the container only now, after every section is built.
        context.addView(rootView, (ViewGroup.LayoutParams) null);

        LinearLayout root = (LinearLayout) rootView;
        // Child 0 is the root just added, since the container was emptied at the start. If the
        // container is empty or child 0 is not a LinearLayout, the padding step is skipped.
        View childAt = container.getChildAt(0);
        LinearLayout firstChild;
        if (childAt instanceof LinearLayout) {
            firstChild = (LinearLayout) childAt;
        } else {
            firstChild = null;
        }

        if (firstChild != null) {
            // Turning clipping off lets the years badge, with its -10dp side margins, draw into
            // the 16dp side padding.
            firstChild.setClipToPadding(false);
            View itemView = holder.itemView;
            itemView.getClass();
            // Left and right padding become 16dp, measured against holder.itemView. The root's own
            // top and bottom padding are kept.
            int startPadding = ViewUtils5.dpToPxInt(itemView, 16);
            int paddingTop = firstChild.getPaddingTop();
            View itemView1 = holder.itemView;
            itemView1.getClass();
            int endPadding = ViewUtils5.dpToPxInt(itemView1, 16);
            int paddingBottom = firstChild.getPaddingBottom();
            firstChild.setPadding(startPadding, paddingTop, endPadding, paddingBottom);
        }

    }

    /**
     * Opens the seller's profile (with the further-ads list) when the model has a profile URL, else
     * the list of the seller's further ads; nothing happens without the link's URL or a screen.
     */
    public final void openFurtherAds() {
        SellerDetailCommercial detail = this.sellerDetail;
        TextViewLink furtherAdsLink = detail.getFurtherAdsLink();
        String url = furtherAdsLink != null ? furtherAdsLink.getUrl() : null;
        // advertScreenFirst is read at call time, so assigning it after binding still takes effect
        // for later taps.
        AdvertDetailScreen screen = this.advertScreenFirst;
        if (url == null || screen == null) {
            return;
        }
        // A profile URL switches to the profile screen. The further-ads URL, the new profile URL
        // and false are passed along with it.
        if (detail.getProfileUrl() != null) {
            screen.navigateToSellerProfile(detail.getProfileUrl(), url, detail.getNewSellerProfileUrl(), false);
        } else {
            screen.openMoreAdsFromSeller(url);
        }
    }

    /**
     * Makes the further-ads badge with SellerCardViews.createBadgeView, passing the link
     * description, a theme color, id and size values, and callback as the tap action. link must be
     * non-null. Its final params are full width, 8dp top margin and the given bottomMargin.
     * Callers pass 0 when the hours box follows and 16dp when the link ends the card.
     */
    public static at.syrodor.convenience.platform.view.MaxWidthLinearLayout createLinkView(org.jetbrains.anko._LinearLayout parent, TextViewLink link, int bottomMargin, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        String description = link.getDescription();
        Context context = parent.getContext();
        context.getClass();
        at.syrodor.convenience.platform.view.MaxWidthLinearLayout linkView = SellerCardViews.createBadgeView(parent, description, ViewUtils5.resolveColorAttr(context, 2130968902), null, callback, 2131364022, 26);
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        android.content.Context marginContext = parent.getContext();
        marginContext.getClass();
        int topMargin = DimensionUtils.dpToPx(marginContext, 8);
        marginParams.setMargins(0, topMargin, 0, 0);
        linkView.setLayoutParams(marginParams);
        LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int linkTopMargin = ViewUtils5.dpToPxInt(parent, 8);
        linkParams.topMargin = linkTopMargin;
        linkParams.bottomMargin = bottomMargin;
        linkView.setLayoutParams(linkParams);
        return linkView;
    }

    /**
     * Adds to parent a ripple-backed TextView showing the description in a theme color, and
     * returns it so the caller can set its layout params. Tapping it opens the URI through
     * advertScreenThird, checked at tap time.
     */
    public final TextView createWebsiteView(org.jetbrains.anko._LinearLayout parent, UriAndDescription description) {
        String text = description.getDescription();
        View websiteView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(parent));
        TextView websiteText = (TextView) websiteView;
        android.content.Context backgroundContext = websiteText.getContext();
        backgroundContext.getClass();
        websiteText.setBackground(ViewUtils5.createRippleDrawable(backgroundContext, unused -> kotlin.Unit.INSTANCE));
        ComposeHelpers.setTextSizeFromResource(websiteText, 2131165555);
        android.content.Context colorContext = websiteText.getContext();
        colorContext.getClass();
        websiteText.setTextColor(ViewUtils5.resolveColorAttr(colorContext, 2130968902));
        // The text is read at tap time; nothing in this class changes it after setText below, so
        // the value passed is the description.
        websiteText.setOnClickListener(v -> {
            if (this.advertScreenThird != null) {
                this.advertScreenThird.openUrl(description.getUri(), websiteText.getText().toString(), true);
            }
        });
        websiteText.setText(text);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(parent, websiteView);
        return (TextView) websiteView;
    }

    @Override
    public final WidgetVM getWidgetVM() {
        return this.widgetVM;
    }

    @Override
    public final int getType() {
        return this.widgetType;
    }
}
