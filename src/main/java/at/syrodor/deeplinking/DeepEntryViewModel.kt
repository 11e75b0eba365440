package at.syrodor.deeplinking

import androidx.lifecycle.ViewModel
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.BaseNetworkSyncer
import unnamed.DeepLinkResult
import unnamed.ErrorResult
import unnamed.JobCoroutineScope

public class DeepEntryViewModel : ViewModel(), JobCoroutineScope {

    val resultChannel = Channel<DeepLinkResult>(Channel.UNLIMITED)

    override val job: Job = Job()

    fun load(intent: DeepLinkingEntryPoint, syncer: BaseNetworkSyncer) =
        launch {
            // Any exception from the syncer other than cancellation is caught and sent as an ErrorResult on the same
            // channel, so the collector always learns how loading ended.
            try {
                syncer.loadData(intent, resultChannel)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                resultChannel.send(ErrorResult(ex))
            }
        }

    /**
     * Cancelling the job stops a running load once the view model is cleared.
     */
    override fun onCleared() {
        job.cancel()
    }
}
