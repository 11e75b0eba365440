/*
 * Debug activity that shows Revolver state snapshots in a top list and single log events in a
 * bottom list. In onResume it launches a coroutine on its job that reads events from the
 * RevolverImpl ad channel, and right after that it asks the Revolver for its current state.
 * onPause cancels that job. Views are looked up lazily once setContentView has run. On API 30 and
 * above, a clicked row is stored as the selected item in the shared DebugLog before the detail
 * screen opens.
 */
package at.syrodor.debug_advertisement_logger

import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.debug_advertisement_logger.views.LoggerViewItem
import at.syrodor.models.debug.LoggerItem
import at.syrodor.revolver.RevolverImpl

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ActivityContext
import unnamed.KoinComponentHost
import unnamed.WindowBlurHelper
import unnamed.JobCoroutineScope
import unnamed.WhListItemClickListener
import unnamed.JobDelegate
import unnamed.ListItemAdapter
import unnamed.DebugLog
import unnamed.RevolverStateHolder
import unnamed.ViewUtils5
import unnamed.ViewVisibility
import unnamed.RevolverStateEvent
import unnamed.RevolverLogEvent
import org.koin.core.component.get

/**
 * Debug screen that shows the Revolver state and its log events in two lists.
 */
class SyrodorRevolverLoggerActivity : ActivityContext(), KoinComponentHost, JobCoroutineScope, WhListItemClickListener {

    companion object {}

    /**
     * Job for the coroutines launched from this activity; cancelled in onPause.
     */
    override val job: Job by JobDelegate()

    /**
     * Resolved from Koin on first use; later code casts it to RevolverImpl to reach the channel
     * and its state.
     */
    private val revolverLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RevolverStateHolder>() }

    private val loggerStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DebugLog>() }

    /**
     * Top list: holds only the latest state snapshot and is replaced on each state event.
     */
    private val primaryAdapter = ListItemAdapter(this, null, null)
    /** Bottom list: single log events received from the Revolver. */
    private val secondaryAdapter = ListItemAdapter(this, null, null)

    /**
     * Each lookup runs once and its result is kept, so these must first be read after
     * setContentView.
     */
    private val cancelButtonLazy: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.close_button)
    }
    private val clearButtonLazy: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.clear_button)
    }

    private val primaryListLazy: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.primary_list)
    }

    private val statusViewLazy: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.status_view)
    }

    private val secondaryListLazy: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.secondary_list)
    }

    private val hintViewLazy: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.hint_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowBlurHelper.installBlur(this)
        super.onCreate(savedInstanceState)

        // Must come before any lazy view below is read.
        setContentView(R.layout.activity_log)

        primaryListLazy.value.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = primaryAdapter
        }
        secondaryListLazy.value.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = secondaryAdapter
        }

        // Close leaves the logger; clear empties the list of log events.
        cancelButtonLazy.value.setOnClickListener { finish() }
        clearButtonLazy.value.setOnClickListener { secondaryAdapter.clearItems() }
    }

    /** Handle item clicks in the recycler views (API 30 and above only). */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Both adapters are only filled with LoggerViewItem in this class, so the cast matches
            // their rows.
            val item = item as LoggerViewItem
            val loggerItem: LoggerItem = item.loggerItem
            // The selection is handed over through the shared DebugLog, which the detail screen
            // reads after it starts.
            loggerStateLazy.value.selectedItem = loggerItem
            LoggerDetailStarter.showSelectedItem(this)
            ViewVisibility.showView(hintViewLazy.value)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the channel loop from onResume so events are not consumed while the screen is
        // paused.
        job.cancel()
    }

    override fun onResume() {
        super.onResume()

        launch {
            // With no channel the coroutine ends at once and neither list updates.
            val channel = (revolverLazy.value as RevolverImpl).adChannel ?: return@launch
            // Suspends until the next event arrives and ends when the channel is closed.
            for (event in channel) {
                val primaryAdapter = primaryAdapter
                val revolver = revolverLazy

                when (event) {
                    is RevolverStateEvent -> {
                        val loggerItems = event.loggerItems
                        val viewItems = ArrayList<LoggerViewItem>(loggerItems.size)
                        for (loggerItem in loggerItems) {
                            viewItems.add(LoggerViewItem(loggerItem))
                        }

                        // Each snapshot replaces the whole top list rather than appending to it.
                        primaryAdapter.clearItems()
                        primaryAdapter.setItems(viewItems)
                        // Skipped when empty, since scrolling to position -1 is not valid.
                        if (viewItems.isNotEmpty()) {
                            primaryListLazy.value.scrollToPosition(viewItems.size - 1)
                        }

                        val probabilityRoll = (revolver.value as RevolverImpl).probabilityRoll
                        val entries = (revolver.value as RevolverImpl).slotConfigs
                        val parts = ArrayList<String>(entries.size)
                        // The slot configs are iterated as key/config pairs, one text part each.
                        for ((key, config) in entries) {
                            parts.add("{$key, p=${config.probability}%, t=${config.timeOut}m}")
                        }
                        // For example, roll 42 with one slot "a" at 30% and 5 gives "42% | {a,
                        // p=30%, t=5m}".
                        val status = "${probabilityRoll.toString()}% | ${parts.joinToString(", ")}"
                        statusViewLazy.value.setText(status)
                    }
                    is RevolverLogEvent -> {
                        val loggerItem = event.loggerItem
                        // Log events accumulate until the clear button empties this list.
                        secondaryAdapter.addItem(LoggerViewItem(loggerItem))
                        // Keeps the newest event, at index itemCount - 1, in view.
                        secondaryListLazy.value.scrollToPosition(secondaryAdapter.itemCount - 1)
                    }
                }
            }
        }

        (revolverLazy.value as RevolverImpl).fetchCurrentRevolverState()
    }
}
