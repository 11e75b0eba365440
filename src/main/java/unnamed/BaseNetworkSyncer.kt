package unnamed

import at.syrodor.network_syncers.NetworkRequestSyncer

abstract class BaseNetworkSyncer : DeepLinkHandler, NetworkRequestSyncer, KoinComponentHost {
  val disposables = io.reactivex.disposables.a()

  /**
   * Resolved from the root Koin scope on every access, keyed by the class name as parameter, so it
   * is not cached per instance.
   */
  override val completable: io.reactivex.a
    get() =
      getKoin().scopes.root.resolve(
          toParameters(javaClass.toString()), DispatcherRef("PRE_SYNCER_COMPLETABLE"), io.reactivex.a::class
      ) as io.reactivex.a

  override fun getCompositeDisposable(): io.reactivex.disposables.a = disposables
}
