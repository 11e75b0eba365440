/*
 * Base for syncers that load what a deep link opens and send the result on a channel, sharing one
 * disposable container and a pre-sync completable looked up through Koin.
 */
package unnamed

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.network_syncers.NetworkRequestSyncer
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.SendChannel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

abstract class BaseNetworkSyncer : NetworkRequestSyncer, KoinComponentHost {
  val disposables = CompositeDisposable()

  /**
   * Looked up from Koin on every read, using the named qualifier and passing the runtime
   * subclass's class string as the parameter.
   */
  override val preSyncerCompletable: Completable
    get() =
      getKoin().get(
          named("PRE_SYNCER_COMPLETABLE")) { parametersOf(javaClass.toString()) }

  /**
   * Returns the same instance as the public disposables field, so additions through either
   * reference go into one container.
   */
  override val compositeDisposable: CompositeDisposable get() = disposables

  /** Loads what [entryPoint] opens and sends it to DeepEntryActivity on [channel]. */
  abstract suspend fun loadData(entryPoint: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>)
}
