package at.syrodor.tracking.ads_monitoring

import at.syrodor.models.advertising.AdLoadingData
import at.syrodor.stores.impl.AdLoadingMonitoringUrlReader
import at.syrodor.whlog.LogCategory
import com.google.gson.Gson
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CoroutineJobHolder
import unnamed.JobCoroutineScope
import unnamed.LocationUseCase
import unnamed.Logger4

class AdsLoadingMonitoringSyncerImpl(
    private val scope: LocationUseCase,
    private val store: AdLoadingMonitoringUrlReader
) : Logger4,
    JobCoroutineScope {

    private val jobHolder = CoroutineJobHolder(29)
    override val job by jobHolder

    /**
     * Synchronized wrapper makes single add/size calls thread-safe; compound steps must lock on
     * this same object.
     */
    private val pendingAdLoadingData =
        Collections.synchronizedCollection(mutableListOf<AdLoadingData>())
    /**
     * Decided once per instance: Random.nextInt(100) yields 0..99, so values 0..10 (11 of 100)
     * enable collection for the instance's whole lifetime.
     */
    private val sampled = Random().nextInt(100) <= 10
    private var syncStarted = false

    override fun addAdLoadingData(data: AdLoadingData?) {
        if (sampled && data != null) {
            AppLogger.log(
                LogCategory.TAGGING,
                this,
                "list size: ${pendingAdLoadingData.size}, ${Gson().l(AdLoadingData::class.java, data)}"
            )
            pendingAdLoadingData.add(data)

            // start sync, only if not already started, and minimum required data have been added for a sync run
            if (pendingAdLoadingData.size >= 50 && !syncStarted) {
                syncStarted = true
                launch(Dispatchers.IO) {
                    val list = mutableListOf<AdLoadingData>()

                    // atomic getting all current pending entries
                    synchronized(pendingAdLoadingData) {
                        pendingAdLoadingData.let {
                            list.addAll(it)

                            pendingAdLoadingData.clear()
                        }
                    }

                    AppLogger.log(
                        LogCategory.TAGGING,
                        this@AdsLoadingMonitoringSyncerImpl,
                        "got ${list.size} items for sync"
                    )
                }
            }

        }
    }
}
