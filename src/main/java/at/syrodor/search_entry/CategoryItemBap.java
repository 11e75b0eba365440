/*
 * Category row built from a PossibleNavigatorValue. bind shows the navigator's label and looks
 * through its image links for the first one with id "svg-normal". It then passes that link's URI,
 * or an empty string, to loadIcon with R.raw.icon_cat_bap_placeholder as the fallback resource.
 */
package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.common.ContextLink;
import at.syrodor.models.search.navigators.PossibleNavigatorValue;
import at.syrodor.search_views.SearchEntryUtil$Companion;

import checks.Checks;

import java.util.Collection;
import java.util.Iterator;

import viewholders.CategoryItemViewHolder;

public final class CategoryItemBap extends WhListItem<CategoryItemViewHolder> {

    private final PossibleNavigatorValue navigator;

    public CategoryItemBap(PossibleNavigatorValue navigator) {
        Checks.checkNotNullParameter(navigator, "navigator");
        super(R.layout.widget_search_entry_list_category_item);
        this.navigator = navigator;
    }

    @Override
    public void bind(CategoryItemViewHolder vh) {
        Checks.checkNotNullParameter(vh, "vh");
        vh.titleView.setText(this.navigator.getLabel());
        // Stays empty in three cases: there are no images, no link has id "svg-normal", or the
        // matching link's URI is null.
        String iconUrl = "";
        Collection images = this.navigator.getImages();
        if (images != null && !images.isEmpty()) {
            // getImages is called a second time and checked for null again; the loop works on this
            // second result.
            Iterable imageLinks = this.navigator.getImages();
            if (imageLinks != null) {
                Iterator it = imageLinks.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Images exist but none has id "svg-normal": the link stays empty.
                        break;
                    }
                    ContextLink contextLink = (ContextLink) it.next();
                    // The first "svg-normal" link ends the search even when its URI is null. For
                    // links [png, svg-normal with null URI, svg-normal with URI x], iconUrl stays
                    // empty and x is never tried.
                    if (Checks.areEqual(contextLink.getId(), "svg-normal")) {
                        String uri = contextLink.getUri();
                        if (uri != null) {
                            iconUrl = uri;
                        }
                        break;
                    }
                }
            }
        }
        SearchEntryUtil$Companion.loadIcon(iconUrl, vh.iconView, vh.iconImageView, R.raw.icon_cat_bap_placeholder, vh.getContext());
    }

    public final PossibleNavigatorValue getNavigator() {
        return this.navigator;
    }
}
