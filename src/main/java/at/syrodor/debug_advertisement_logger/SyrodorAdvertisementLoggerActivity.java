/*
 * Debug screen that lists logged advertisement entries from a DebugLog resolved through Koin, and
 * rebuilds the list on every onResume. On API 30 and later, tapping an entry stores it as that
 * DebugLog's selectedItem and then calls LoggerDetailStarter.showSelectedItem.
 * SyrodorDetailLoggerAdActivity reads selectedItem back from the DebugLog it resolves, so that
 * field is how the two screens pass the choice.
 */
package at.syrodor.debug_advertisement_logger;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.debug_advertisement_logger.views.LoggerViewItem;
import at.syrodor.models.debug.LoggerItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import unnamed.ActivityContext;
import unnamed.AdvertisementLoggerClickListener;
import unnamed.DebugLog;
import unnamed.KoinComponentHost;
import unnamed.ListItemAdapter;
import unnamed.ViewVisibility;
import unnamed.WhListItemClickListener;
import unnamed.WindowBlurHelper;

public final class SyrodorAdvertisementLoggerActivity extends ActivityContext implements WhListItemClickListener, KoinComponentHost {

    public static final int defaultCode = 0;

    /**
     * With SYNCHRONIZED mode, the Koin lookup runs once on first access, and every later read
     * reuses that instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DebugLog.class), null, null));

    public final ListItemAdapter adapter = new ListItemAdapter(this, null, null, 6);

    /**
     * These NONE-mode lazies cache their first result, so reading one before setContentView would
     * store a null view for good.
     */
    public final Lazy startButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> findViewById(R.id.logger_start_button));
    public final Lazy stopButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> findViewById(R.id.logger_stop_button));
    public final Lazy recyclerView = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> findViewById(R.id.logger_list));
    public final Lazy inputField = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> findViewById(R.id.logger_input));

    public final void refreshList() {
        ArrayList itemList = ((DebugLog) this.viewModelLazy.getValue()).items;

        // collectionSizeOrDefault returns the log's size here, so the list is presized for one
        // view item per entry.
        ArrayList viewItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        Iterator it = itemList.iterator();

        while (it.hasNext()) {
            LoggerItem item = (LoggerItem) it.next();

            WhListItem viewItem = new LoggerViewItem(item);

            viewItems.add(viewItem);
        }

        ListItemAdapter listAdapter = this.adapter;
        listAdapter.clearItems();
        listAdapter.setItems(viewItems);

        // scroll to the newest entry
        if (!viewItems.isEmpty()) {
            ((RecyclerView) this.recyclerView.getValue()).scrollToPosition(viewItems.size() - 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowBlurHelper.installBlur(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syrodor_advertisement_logger);

        RecyclerView recyclerView = (RecyclerView) this.recyclerView.getValue();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);

        ((TextView) this.startButton.getValue()).setOnClickListener(new AdvertisementLoggerClickListener(this, 0));
        ((TextView) this.stopButton.getValue()).setOnClickListener(new AdvertisementLoggerClickListener(this, 1));
    }

    @Override
    public final void onItemClicked(WhListItem itemViewModel, int position) {

        // Below API 30 (Build.VERSION_CODES.R), a tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            // The cast holds because refreshList fills the adapter only with LoggerViewItem
            // instances.
            LoggerItem logItem = ((LoggerViewItem) itemViewModel).getLoggerItem();

            DebugLog debugLog = (DebugLog) this.viewModelLazy.getValue();

            // selectedItem is set before showSelectedItem is called, so the detail screen can read
            // it.
            debugLog.selectedItem = logItem;

            LoggerDetailStarter.showSelectedItem(this);

            TextView editText = (TextView) this.inputField.getValue();

            // The input field is only ever shown here; no code in this class hides it again.
            ViewVisibility.showView(editText);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing here as well as at start shows entries logged while the activity was in the
        // background.
        this.refreshList();
    }
}
