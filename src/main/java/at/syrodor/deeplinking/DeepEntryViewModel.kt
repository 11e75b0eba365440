package at.syrodor.deeplinking

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import kotlinx.coroutines.a
import unnamed.BaseNetworkSyncer
import unnamed.ChannelFactory
import unnamed.CoroutineLauncher
import unnamed.ErrorResult
import unnamed.JobCoroutineScope
import unnamed.ScopeJob
import unnamed.ScreenViewModel

public class DeepEntryViewModel : ScreenViewModel(), JobCoroutineScope {

    val resultChannel = ChannelFactory.create<ViewModelDeepEntryHandlerResult>()

    override val job: ScopeJob = a.a()

    fun load(intent: DeepLinkingEntryPoint, syncer: BaseNetworkSyncer) {
        CoroutineLauncher.launch(this) {
            // Any exception from the syncer is caught and sent as an ErrorResult on the same
            // channel, so the collector always learns how loading ended.
            try {
                syncer.handle(intent, resultChannel)
            } catch (ex: Exception) {
                resultChannel.sendSuspending(ErrorResult(ex))
            }
        }
    }

    /**
     * Cancelling the job stops a running load once the view model is cleared.
     */
    override fun onCleared() {
        job.cancel()
    }
}
