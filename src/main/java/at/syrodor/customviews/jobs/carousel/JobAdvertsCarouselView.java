/*
 * A horizontal job-advert carousel. It is a FrameLayout that inflates a layout containing a
 * RecyclerView. setItems turns each JobAdvertCarouselItemModel into a rectangle item and can
 * append a trailing "show all" item. On every call it installs a new horizontal layout manager and
 * a new adapter with this view registered as the click listener. Clicks arrive through either
 * listener interface, are funneled into onItemClicked, and are dispatched to the
 * JobAdvertClickListener. A job click carries the item plus itemClickTag, and a show-all click
 * carries its URL.
 */
package at.syrodor.customviews.jobs.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.adapter_base.adapters.items.WhListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ListItemAdapter;
import unnamed.ListItemClickListener;
import unnamed.JobAdvertClickListener;
import unnamed.JobAdvertCarouselItemModel;
import unnamed.ShapeUtilsKt;
import unnamed.WhListItemClickListener;

public final class JobAdvertsCarouselView extends FrameLayout implements WhListItemClickListener, ListItemClickListener {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * While this is null, clicks are ignored.
     */
    public JobAdvertClickListener listener;
    /**
     * This is sent unchanged with every job click and may be null.
     */
    public String itemClickTag;

    public final String getItemClickTag() {
        return this.itemClickTag;
    }

    public final void setItemClickTag(String newTag) {
        this.itemClickTag = newTag;
    }

    public final JobAdvertClickListener getListener() {
        return this.listener;
    }

    public final void setListener(JobAdvertClickListener newListener) {
        this.listener = newListener;
    }

    public JobAdvertsCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131558709, this);
    }

    public JobAdvertsCarouselView(Context context) {
        super(context);
        inflate(getContext(), 2131558709, this);
    }

    public final void setItems(String showAllText, String showAllUrl, boolean showAllButton, List jobItems) {
        List items = ShapeUtilsKt.createEmptyList(jobItems);
        Iterable items2 = jobItems;
        // The capacity matches the input size when jobItems is a Collection, and otherwise
        // defaults to 10.
        Collection<Object> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
        
        Iterator iterator = items2.iterator();
        while (iterator.hasNext()) {
            // Every element must be a JobAdvertCarouselItemModel. Any other type fails the cast.
            JobAdvertCarouselItemModel jobItem = (JobAdvertCarouselItemModel) iterator.next();
            list.add(new JobAdvertRectangleCarouselItem(jobItem));
        }
        
        items.addAll(list);
        // The show-all entry always comes last. For example, three jobs with the flag set give
        // four items, and the fourth is the show-all item.
        if (showAllButton) {
            items.add(new JobAdvertCarouselShowAllItem(showAllText, showAllUrl));
        }
        
        View view = findViewById(2131362444);
        RecyclerView advertsView = (RecyclerView) view;
        // When the RecyclerView is not found, nothing is shown and the built items are dropped.
        if (view != null) {
            Context context = getContext();
            context.getClass();
            // Orientation 0 is horizontal, and false keeps the normal item order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
            advertsView.setLayoutManager(layoutManager);
            
            // A fresh adapter is built on each call, and this view is passed as both click
            // listeners, so any earlier adapter and its items are replaced.
            ListItemAdapter adapter = new ListItemAdapter(this, this, null, 4);
            adapter.setItems(items);
            advertsView.setAdapter(adapter);
        }
    }

    @Override
    public final void onItemClick(WhListItem item, int position) {
        // Both interfaces route here, so a click behaves the same whichever one the adapter uses.
        onItemClicked(item, position);
    }

    @Override
    public final void onItemClicked(WhListItem item, int position) {
        // Items of any other type are ignored.
        if (item instanceof JobAdvertRectangleCarouselItem) {
            JobAdvertClickListener list = this.listener;
            if (list != null) {
                JobAdvertRectangleCarouselItem jobItem = (JobAdvertRectangleCarouselItem) item;
                JobAdvertCarouselItemModel jobData = jobItem.getJobItem();
                String tag = this.itemClickTag;
                list.onJobClick(jobData, tag);
            }
        } else if (item instanceof JobAdvertCarouselShowAllItem) {
            JobAdvertClickListener list = this.listener;
            if (list != null) {
                JobAdvertCarouselShowAllItem showAllItem = (JobAdvertCarouselShowAllItem) item;
                String url = showAllItem.getShowAllUrl();
                list.onShowAllClick(url);
            }
        }
    }
}
