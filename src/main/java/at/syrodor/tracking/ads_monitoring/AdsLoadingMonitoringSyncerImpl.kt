/*
 * Collects ad-loading samples on a random subset of instances and sends them in batches to a
 * monitoring URL. Each non-null sample passed to addAdLoadingData is logged and buffered in a
 * synchronized list. Once the list holds at least 50 items and no sync is running, a coroutine on
 * the IO dispatcher drains the list under its lock. It then hands the copy, with the URL read from
 * the store, to loadAds. The syncStarted flag keeps batches from overlapping and is cleared when
 * the job completes, whether it succeeds or fails.
 */
package at.syrodor.tracking.ads_monitoring

import at.syrodor.models.advertising.AdLoadingData
import at.syrodor.models.advertising.AdsLoadingDataRequest
import at.syrodor.stores.impl.AdLoadingMonitoringLinkStoreImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsLoadingUseCase
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.Logger4

class AdsLoadingMonitoringSyncerImpl(
    private val scope: AdsLoadingUseCase,
    private val store: AdLoadingMonitoringLinkStoreImpl
) : Logger4,
    JobCoroutineScope {

    override val job by JobDelegate()

    private val pendingAdLoadingData =
        Collections.synchronizedCollection(mutableListOf<AdLoadingData>())
    /**
     * Decided once per instance: nextInt(100) yields 0..99 and 0..10 pass, so about 11 in 100
     * instances collect samples while the rest ignore every call.
     */
    private val sampled = Random().nextInt(100) <= 10
    private var syncStarted = false

    override fun addAdLoadingData(data: AdLoadingData?) {
        if (sampled && data != null) {
            WhLogger.log(
                LogCategory.TAGGING,
                this,
                "list size: ${pendingAdLoadingData.size}, ${Gson().toJson(data)}"
            )
            pendingAdLoadingData.add(data)

            // start sync, only if not already started, and minimum required data have been added for a sync run
            if (pendingAdLoadingData.size >= 50 && !syncStarted) {
                syncStarted = true
                // Samples added while this job runs stay in the list for a later batch; if the
                // store returns no URL, the drained batch is discarded because the list was
                // already cleared.
                launch(Dispatchers.IO) {
                    val list = mutableListOf<AdLoadingData>()

                    // atomic getting all current pending entries
                    synchronized(pendingAdLoadingData) {
                        pendingAdLoadingData.let {
                            list.addAll(it)

                            pendingAdLoadingData.clear()
                        }
                    }

                    WhLogger.log(
                        LogCategory.TAGGING,
                        this@AdsLoadingMonitoringSyncerImpl,
                        "got ${list.size} items for sync"
                    )
                    // The collected samples go to the monitoring link of the application data.
                    store.getAdLoadingMonitoringUrl()?.let { url ->
                        scope.loadAds(AdsLoadingDataRequest(url, list))
                    }
                }.invokeOnCompletion { syncStarted = false }
            }

        }
    }
}
