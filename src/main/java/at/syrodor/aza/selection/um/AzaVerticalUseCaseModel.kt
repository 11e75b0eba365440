/*
 * Loads the AZA vertical product list and tracks whether it has gone stale. A coroutine started in
 * init sets productChanged whenever the preference store reports a product change. That flag and
 * invalidated decide three things: whether fetchData reloads, whether a finished load is dropped
 * and restarted, and whether an error may replace loaded data. The flag is saved to the bundle in
 * saveState, so a change seen before the model is recreated still forces a reload.
 */
package at.syrodor.aza.selection.um

import android.os.Bundle
import at.syrodor.models.aza.VerticalSelectionList
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.runNetworkCall
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.aza.VerticalSelectionUseCase
import at.syrodor.stores.impl.LoginStore
import at.syrodor.stores.impl.PreferenceStore
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.core.component.get
import unnamed.AzaVerticalLoading
import unnamed.isOfType
import unnamed.loadVerticalSelection

/**
 * Loads the AZA vertical product selection.
 */
class AzaVerticalUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AzaVerticalState>(bundle, -1) {

    val productStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PreferenceStore>() }
    val verticalUseCase = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<VerticalSelectionUseCase>() }

    @Volatile
    var productChanged: Boolean = bundle.getBoolean("EXTRA_AZA_PRODUCT_CHANGED", false)

    /**
     * Listens to product changes reported by the preference store for as long as this model's scope lives.
     */
    init {
        launch {
            (productStore.value as PreferenceStore).azaProductChanges.flow.collect { productChanged = true }
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putBoolean("EXTRA_AZA_PRODUCT_CHANGED", productChanged)
    }

    override fun reloadIfNeeded() {
        if (isOfType(currentState, AzaVerticalState.Error::class.java)) {
            fetchData()
        }
    }

    override suspend fun load() {
        updateState(AzaVerticalLoading)

        runNetworkCall(this) {
            // Both flags are cleared before the request, so a change that arrives during the
            // request sets them again and is caught by the check below.
            invalidated = false
            productChanged = false

            val data = (loadVerticalSelection(verticalUseCase.value) as VerticalSelectionList).products

            if (invalidated || productChanged) {
                // The stale result is dropped and load starts over, which shows Loading again and
                // sends a new request.
                load()
            } else {
                // The login status is read only when the result is accepted.
                updateState(AzaVerticalState.Loaded(data, (loginStore() as LoginStore).isLoggedIn()))
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage?) {
        // only overwrite data in case of error if we have never loaded any before or if invalid
        if (!isOfType(
                currentState, AzaVerticalState.Loaded::class.java
            ) || invalidated || productChanged
        ) {
            updateState(AzaVerticalState.Error(errorMessage))
        }
    }

    fun fetchData() {
        // A Loaded state that is still current is kept without a request. Otherwise load runs.
        launchJob {
            if (!isOfType(
                    currentState, AzaVerticalState.Loaded::class.java
                ) || invalidated || productChanged
            ) {
                load()
            }
        }
    }
}
