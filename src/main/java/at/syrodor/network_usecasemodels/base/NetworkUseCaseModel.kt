/*
 * Adds RxJava subscription tracking and a Koin-supplied pre-sync Completable to the base model,
 * and releases both in the same clear() that cancels its coroutines.
 */
package at.syrodor.network_usecasemodels.base

import at.syrodor.network_syncers.NetworkManagerBridger
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

abstract class NetworkUseCaseModel: BaseUseCaseModel(), NetworkManagerBridger {
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun getCompositeDisposable(): CompositeDisposable = disposables

    override fun getCompletable(): Completable {
        // The named definition gets the concrete subclass's class string as its parameter.
        return get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(this::class.java.toString()) }
    }

    override fun clear() {
        // The coroutine job is cancelled before the subscriptions are disposed; once disposed, the
        // CompositeDisposable also disposes anything added to it afterwards.
        super.clear()
        disposables.dispose()
    }
}
