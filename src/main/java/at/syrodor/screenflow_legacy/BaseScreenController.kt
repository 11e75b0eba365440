package at.syrodor.screenflow_legacy

import android.content.Context
import at.syrodor.network.UseCaseCallback
import at.syrodor.network.networkmanager.NetworkManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.StateHolder
import tracking.Tracker

/**
 * Base for screen controllers that run use cases.
 * The default implementations of [UseCaseCallback.onUseCaseSuccess] and [UseCaseCallback.onUseCaseError] simply ignore the result of the call and do nothing. Implement these callbacks to
 * handle the results of the use case call.
 */
abstract class BaseScreenController : StateHolder(), UseCaseCallback, KoinComponent {

    /**
     * Resolved from Koin on first access, so the instance must be registered before the property
     * is first read; final so subclasses all share the injected instance.
     */
    final override val networkManager: NetworkManager by inject()

    final override val tracker: Tracker by inject()

    val context: Context by inject()

    override fun onUseCaseSuccess(useCaseClass: Class<*>, result: Any?) {
        // do nothing
    }

    /**
     * Errors are swallowed here, so a subclass that does not override this never sees a failed use
     * case.
     */
    override fun onUseCaseError(useCaseClass: Class<*>, throwable: Throwable?) {
        // do nothing
    }

}
