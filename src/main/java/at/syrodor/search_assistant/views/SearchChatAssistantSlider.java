/*
 * A chat list item that shows the ads attached to a ChatItem as a horizontal list with a closing
 * card, plus an optional information text. bind turns each AdvertSummary into an
 * AdvertSummaryIadItem, wraps each one in a SearchChatAssistantSliderItem and appends a
 * SearchChatAssistantSliderLastItem when at least one ad exists. It then hands the list to a new
 * ItemListAdapter wired to the click listener. The information text's visibility follows whether
 * it has content.
 */
package at.syrodor.search_assistant.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.model.AdvertSummary;
import at.syrodor.models.model.AdvertSummaryList;
import at.syrodor.models.search.entities.AdvertSummaryIadItem;
import at.syrodor.models.search.entities.AdvertSummaryListItem;
import at.syrodor.models.search_assistant.ChatItem;
import at.syrodor.search_assistant.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionSizes;
import unnamed.ItemClickListener;
import unnamed.ItemListAdapter;
import unnamed.ResourceUtils;
import unnamed.SpacingItemDecoration;
import unnamed.StringChecks;
import unnamed.ViewVisibility;

/**
 * Can display an item with the following properties:
 * <ul>
 *     <li><b>Slider items</b>: as horizontal swipeable list of static {@link WhListItem}s.</li>
 *     <li><b>Information text</b></li>
 * </ul>
 */
public final class SearchChatAssistantSlider extends WhListItem<SearchChatAssistantChatItemViewHolder> {
    private final ItemClickListener clickListener;

    private final ChatItem chatItem;
    private final String infoText;

    public SearchChatAssistantSlider(@NonNull ChatItem chatItem, @Nullable String infoText, ItemClickListener clickListener) {
        super(R.layout.item_search_chat_assistant_slider);
        this.chatItem = chatItem;
        this.infoText = infoText;
        this.clickListener = clickListener;
    }


    @Override
    public void bind(SearchChatAssistantChatItemViewHolder holder) {
        RecyclerView sliderRecyclerView = holder.adsRecyclerView;

        if(sliderRecyclerView != null) {
            // A new horizontal, non-reversed layout manager is set on every bind, replacing
            // whatever the recycled view had.
            sliderRecyclerView.setLayoutManager(new LinearLayoutManager(sliderRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            // add spacing between items
            if(sliderRecyclerView.getItemDecorationCount() == 0) {
                // The zero-count check stops a recycled view from stacking another spacing
                // decoration on each bind, which would widen the gaps every time the holder is
                // reused.
                int itemSpacing = ResourceUtils.getDimensionPixelSize(sliderRecyclerView, R.dimen.md_space_text_default_big_2);
                sliderRecyclerView.addItemDecoration(new SpacingItemDecoration(itemSpacing, 1));
            }

            AdvertSummaryList ads = chatItem.getAds();
            ArrayList<AdvertSummary> summaries;
            List<AdvertSummaryIadItem> currentAdverts;
            if(ads != null && (summaries = ads.getAdvertSummary()) != null) {
                // The capacity comes from the size of the summaries, with 10 passed to
                // sizeOrDefault as the fallback.
                currentAdverts = new ArrayList<>(CollectionSizes.sizeOrDefault(summaries, 10));
                for(AdvertSummary summary : summaries) {
                    // The result is cast to AdvertSummaryIadItem, so generateListItem must return
                    // that type for these arguments or the cast throws ClassCastException.
                    AdvertSummaryListItem listItem = summary.generateListItem(5, 0, 0L, true);
                    AdvertSummaryIadItem iadItem = (AdvertSummaryIadItem) listItem;
                    // fall back to the summary's link when the list item has none
                    String selfLink = iadItem.getSelfLink();
                    if(selfLink == null || selfLink.length() == 0) {
                        // The item is changed in place, so the slider item built from it later
                        // sees the fallback link.
                        iadItem.setSelfLink(summary.getSelfLink());
                    }
                    currentAdverts.add(iadItem);
                }
            } else {
                currentAdverts = null;
            }

            // Missing ads and a missing summary list both end up as an empty list, so the loops
            // below need no null checks.
            if(currentAdverts == null) {
                currentAdverts = (List) EmptyList.INSTANCE;
            }

            List<WhListItem<?>> items = new ArrayList<>();


            List<SearchChatAssistantSliderItem> sliderItems = new ArrayList<>(CollectionSizes.sizeOrDefault(currentAdverts, 10));
            for(AdvertSummaryIadItem advert : currentAdverts) {
                sliderItems.add(new SearchChatAssistantSliderItem(advert));
            }
            items.addAll(sliderItems);


            // closing card
            if(!items.isEmpty()) {
                // This runs only after at least one ad, so a chat item without ads gets an empty
                // adapter rather than a lone closing card.
                items.add(new SearchChatAssistantSliderLastItem(chatItem));
            }

            // adapter
            ItemListAdapter adapter = new ItemListAdapter(clickListener, null, null, 6);
            adapter.setItems(items);
            // A fresh adapter is attached on every bind, so no items carry over from the chat item
            // the holder showed before.
            sliderRecyclerView.setAdapter(adapter);
         }

        TextView descriptionTextView = holder.infoTextView;
        if(descriptionTextView != null) {
            // A null infoText is shown as an empty string.
            descriptionTextView.setText(infoText != null ? infoText : "");

            // Visibility depends on StringChecks.lacksContent(infoText), with GONE given as the
            // alternative state.
            ViewVisibility.setVisibilityOr(
                descriptionTextView,
                View.GONE,
                !StringChecks.lacksContent(infoText)
            );
        }
    }
}
