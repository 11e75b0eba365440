/*
 * This base gives deep-linking loaders a shared disposable container and a pre-sync Completable,
 * both taken from Koin.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplinking.DeepLinkingLoader
import at.syrodor.network_syncers.NetworkManagerBridger
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

abstract class BaseLoader : DeepLinkingLoader, NetworkManagerBridger, KoinComponent {

    override val disposables = CompositeDisposable()
    /**
     * Each read resolves a fresh lookup under the "PRE_SYNCER_COMPLETABLE" qualifier and passes
     * the runtime class string, so each subclass resolves with its own name.
     */
    override val preSyncerCompletable: Completable
        get() = get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(javaClass.toString()) }

}
