/*
 * Binds a section title and a carousel of job adverts into a TopJobsViewHolder inflated from
 * search_list_topjobs. bind sets the title text, gives the carousel the listener currently held in
 * the listener field, then turns each TopJobAdvert into a JobAdvertCarouselItem and submits the
 * resulting list. Because bind reads the listener at call time, setListener must be called before
 * binding for the carousel to receive it.
 */
package at.syrodor.search_entry;

import android.widget.TextView;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.customviews.jobs.carousel.JobAdvertsCarouselView;
import at.syrodor.models.jobs.searchentry.TopJobAdvert;

import carousel.JobAdvertCarouselItem;
import carousel.JobAdvertCarouselStyle;
import carousel.JobAdvertsCarouselListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.b_2;
import kotlin.collections.c_2;

import collectionutils.CollectionUtils;

import searchentry.TopJobsViewHolder;

import helpers.NullChecks;
import helpers.ViewUtils;

public final class TopJobsItem extends WhListItem<TopJobsViewHolder> {
    private final List<TopJobAdvert> topJobs;
    private final String title;

    /**
     * Marked transient, so Java serialization skips it; a deserialized item holds null here until
     * setListener is called again.
     */
    public transient JobAdvertsCarouselListener listener;

    public TopJobsItem(List<TopJobAdvert> list, String str) {
        super(R.layout.search_list_topjobs);
        this.topJobs = list;
        this.title = str;
    }

    @Override
    public void bind(TopJobsViewHolder topJobsViewHolder) {
        List list;
        NullChecks.checkParameterNotNull(topJobsViewHolder, "");
        TextView titleView = topJobsViewHolder.title;
        // Either view in the holder may be null and is then skipped; a null title is shown as an
        // empty string rather than passed to setText.
        if (titleView != null) {
            String str = this.title;
            if (str == null) {
                str = "";
            }
            titleView.setText(str);
        }
        // The listener is handed over on every bind, so a recycled holder gets this item's
        // listener rather than the previous item's.
        if (topJobsViewHolder.gridView != null) {
            topJobsViewHolder.gridView.setListener(this.listener);
        }
        JobAdvertsCarouselView gridView = topJobsViewHolder.gridView;
        if (gridView != null) {
            List<TopJobAdvert> list2 = this.topJobs;
            if (list2 != null) {
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
                for (TopJobAdvert topJobAdvert : list2) {
                    // A new style is built for each advert, resolving the theme's
                    // textColorSecondary against the holder's context each time.
                    JobAdvertCarouselStyle style = new JobAdvertCarouselStyle(ViewUtils.getThemeColor(android.R.attr.textColorSecondary, topJobsViewHolder.getContext()), 0);
                    NullChecks.checkParameterNotNull(topJobAdvert, "topJob");
                    String advertTitle = topJobAdvert.getTitle();
                    // A null advert title becomes an empty string, and the link is the
                    // "adDetailLink" URI of the context links, or null when the advert has no
                    // context links.
                    arrayList.add(new JobAdvertCarouselItem(advertTitle == null ? "" : advertTitle, c_2.q0(b_2.T(new String[]{topJobAdvert.getLastReorderDate(), topJobAdvert.getLocation()}), " | ", null, null, null, 62), style, topJobAdvert.getImageUrl(), topJobAdvert.getContextLinks() != null ? topJobAdvert.getContextLinks().getUri("adDetailLink") : null));
                }
                list = arrayList;
            } else {
                list = null;
            }
            // A null topJobs list becomes EmptyList, so submitAdverts always receives a non-null
            // list.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            gridView.submitAdverts(null, null, list);
        }
    }

    public final JobAdvertsCarouselListener getListener() {
        return this.listener;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<TopJobAdvert> getTopJobs() {
        return this.topJobs;
    }

    public final void setListener(JobAdvertsCarouselListener jobAdvertsCarouselListener) {
        this.listener = jobAdvertsCarouselListener;
    }
}
