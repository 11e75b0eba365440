/*
 * A horizontal feed card for one AdvertSummaryIadItem, bound into the shared
 * FeedSearchHorizontalViewHolder. bind first resets padding, background and image height, then
 * fills image, title, price and teaser attributes. It then hides the old price, both badges and
 * the time-left layout before showing those that the advert's status, old price and activeUntil
 * call for. Because holders are recycled, each of these is reset on every bind before it can be
 * shown again. A status label appears only for sold, reserved, deactivated, expired or passive
 * adverts that have a description.
 */
package at.syrodor.search_assistant.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.customviews.feed.FeedSearchHorizontalViewHolder;
import at.syrodor.customviews.widgets.ImageViewWithSkeleton;
import at.syrodor.models.search.entities.AdvertSummaryIadItem;
import at.syrodor.search_assistant.R;

import java.util.Locale;

import kotlin.collections.a;

import lombok.Getter;

import unnamed.AdPlaceholders;
import unnamed.Equality;
import unnamed.ResourceUtils;
import unnamed.StringChecks;
import unnamed.ViewPadding;
import unnamed.ViewVisibility;

public final class SearchChatAssistantSliderItem extends WhListItem<FeedSearchHorizontalViewHolder> {
    @Getter
    private final AdvertSummaryIadItem advertSummary;

    public SearchChatAssistantSliderItem(@NonNull AdvertSummaryIadItem advertSummary) {
        super(R.layout.item_feed_search_horizontal_card);
        this.advertSummary = advertSummary;
    }

    @Override
    public void bind(FeedSearchHorizontalViewHolder holder) {
        final AdvertSummaryIadItem advert = getAdvertSummary();

        TextView statusLabel = holder.statusView;

        View itemLayoutView = holder.itemLayout;
        // All padding is cleared and the background set to the theme's whBgColor, overriding what
        // the card layout defines.
        ViewPadding.updatePadding(itemLayoutView, 0, 0, 0, 0);

        itemLayoutView.setBackgroundColor(ResourceUtils.getAttrColor(
            holder.getContext(),
            R.attr.whBgColor
        ));

        // The image height is changed in place on the existing layout params from a dimension
        // resource; no new params object is assigned.
        holder.imageView.getLayoutParams().height = holder.getContext().getResources().getDimensionPixelSize(R.dimen.md_space_ad_image_grid_item_horizontal);
        // The placeholder resource is picked from the advert's vertical and ad type IDs.
        int defaultImagePlaceholderResource = AdPlaceholders.getPlaceholderResource(
            advert.getVerticalId(),
            advert.getAdTypeId(),
            false,
            false
        );

        // With no image list the URL passed is null, and the placeholder chosen above is still
        // supplied.
        ImageViewWithSkeleton.loadImage$default(
            holder.imageView,
            advert.getAdvertImageList() != null ? advert.getAdvertImageList().getHighQualityImageUrl() : null,
            null,
            defaultImagePlaceholderResource,
            null,
            26
        );

        holder.titleView.setText(advert.getTitle());
        holder.priceView.setText(advert.getPriceFormatted());
        holder.priceView.setTextColor(ResourceUtils.getAttrColor(holder.getContext(), android.R.attr.colorPrimary));

        // attributes
        @Nullable String attributesText = null;

        // attributesText stays null when the advert has no teaser attributes, which leads to the
        // hide branch below.
        if(advert.getTeaserAttributes() != null) {
            attributesText = a.d1(
                advert.getTeaserAttributes(),
                null, null, null, null,
                63
            );
        }

        // With attributes, setLines fixes the title at exactly one line; without them, setMaxLines
        // only caps it at two and the attributes view is gone.
        if(StringChecks.hasContent(attributesText)) {
            ViewVisibility.showView(holder.attributesView);
            holder.attributesView.setText(attributesText);
            holder.titleView.setLines(1);
            holder.attributesView.setTextColor(ResourceUtils.getViewColor(holder.attributesView, R.color.whGray));
            holder.attributesView.setTypeface(Typeface.DEFAULT);

        } else {
            holder.titleView.setMaxLines(2);
            ViewVisibility.goneView(holder.attributesView);
        }


        // badging: old price or time left for reduced price
        TextView oldPriceTV = holder.oldPriceView;
        View leftTimeLayout = holder.activeUntilLayout;
        View regularBadgeLayout = holder.regularBadge;
        View offerBadgeLayout = holder.offerBadge;

        // Both badges start hidden on each bind, so a recycled holder never keeps a badge from a
        // previous advert; the null checks allow layouts without these views.
        if(regularBadgeLayout != null) {
            regularBadgeLayout.setVisibility(View.GONE);
        }
        if(offerBadgeLayout != null) {
            offerBadgeLayout.setVisibility(View.GONE);
        }
        ViewVisibility.goneView(oldPriceTV);
        if(leftTimeLayout != null) {
            leftTimeLayout.setVisibility(View.GONE);
        }

        // badging: P2P label
        ViewVisibility.setVisibleOrGone(holder.p2pLabel, advert.getP2pEnabled());

        // Old price and time-left badging apply only when the status ID equals "active"; areEqual
        // lets a missing status compare as null without throwing.
        if(Equality.areEqual(advert.getAdvertStatus() != null ? advert.getAdvertStatus().getId() : null, "active")) {
            String oldPrice = advert.getOldPrice();
            boolean isOfferBadge = advert.isOfferBadgeEnabled();
            if(oldPrice != null) {
                // The offer badge takes the place of the regular one; e.g. with an old price and
                // the offer badge enabled, only offerBadge is shown and regularBadge stays hidden
                // from the reset above.
                if(isOfferBadge) {
                    if(offerBadgeLayout != null) {
                        offerBadgeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(regularBadgeLayout != null) {
                        regularBadgeLayout.setVisibility(View.VISIBLE);
                    }
                }

                // small top margin for the regular badge while the time-left layout is shown
                if(leftTimeLayout != null && advert.getActiveUntil() != null) {
                    // The instanceof guard means a regularBadge whose params are not
                    // LinearLayout.LayoutParams gets no margin change; the margin is applied
                    // whichever badge was shown.
                    LinearLayout.LayoutParams layoutParams = (regularBadgeLayout != null
                        ? regularBadgeLayout.getLayoutParams()
                        : null) instanceof LinearLayout.LayoutParams
                        ? (LinearLayout.LayoutParams)(regularBadgeLayout != null
                        ? regularBadgeLayout.getLayoutParams()
                        : null)
                        : null;
                    if(layoutParams != null) {
                        // 2 dp converted to pixels for the top margin.
                        layoutParams.topMargin = ResourceUtils.dpToPx(holder.getContext(), 2);
                    }
                }

                // oldPriceView is used here without a null check, so the layout must provide it;
                // the strike-through flag is OR-ed into the existing paint flags.
                oldPriceTV.setVisibility(View.VISIBLE);
                oldPriceTV.setText(oldPrice);
                oldPriceTV.setPaintFlags(oldPriceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Time left is handled apart from the old price, so an active advert without an old
            // price can still show it.
            String leftTime = advert.getActiveUntil();
            if(leftTime != null) {
                if(leftTimeLayout != null) {
                    // The text view is found by the generic ID R.id.textView inside the time-left
                    // layout on each bind.
                    TextView leftTimeTV = leftTimeLayout.findViewById(R.id.textView);
                    if(leftTimeTV != null) leftTimeTV.setText(leftTime);
                }
                if(leftTimeLayout != null) {
                    leftTimeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // badging: status label
        String statusId = advert.getAdvertStatus() != null ? advert.getAdvertStatus().getId() : null;
        // A missing status becomes the empty string, because a switch on a null String throws
        // NullPointerException.
        switch (statusId != null ? statusId : "") {
            case "sold", "reserved", "deactivated", "expired", "passive" -> {
                String advertStatusDesc = advert.getAdvertStatus() != null ? advert.getAdvertStatus().getDescription() : null;
                if(advertStatusDesc != null && statusLabel != null) {
                    statusLabel.setVisibility(View.VISIBLE);
                    // The description is lower-cased with Locale.ROOT, so "SOLD" becomes "sold" on
                    // any device locale, before StringChecks.capitalize.
                    statusLabel.setText(StringChecks.capitalize(advertStatusDesc.toLowerCase(Locale.ROOT)));
                    statusLabel.requestLayout();
                } else if(statusLabel != null) {
                    statusLabel.setVisibility(View.GONE);
                }
            }
            // Active, unknown and missing statuses all hide the label.
            default -> {
                if(statusLabel != null) {
                    statusLabel.setVisibility(View.GONE);
                }
            }
        }
    }
}
