/*
 * Holds the banner row's views, looked up once when the holder is built so each bind can reuse
 * them. root is the row view itself.
 */
package at.syrodor.search_entry.entry.views.storyblok;

import android.view.View;
import android.widget.TextView;

import at.syrodor.whsvg.SvgImageView;

import unnamed.ItemViewHolder;

public final class SearchEntryStoryblokClickableBannerViewHolder extends ItemViewHolder {
    public final View root;
    public final TextView labelView;
    public final TextView infoView;
    public final SvgImageView imageView;

    public SearchEntryStoryblokClickableBannerViewHolder(View view) {
        super(view);
        this.root = view;
        // Lookups are cast directly, so each id must name a view of the matching type.
        View findViewById = view.findViewById(2131364594);
        this.labelView = (TextView) findViewById;
        this.infoView = (TextView) view.findViewById(2131362683);
        this.imageView = (SvgImageView) view.findViewById(2131364267);
    }
}
