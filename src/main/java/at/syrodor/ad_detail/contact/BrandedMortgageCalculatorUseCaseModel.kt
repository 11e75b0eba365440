/*
 * Loads a monthly mortgage rate for the current calculator model and emits it as a MortgageState.
 * The model is read from the constructor bundle and saveState writes it back under the same key,
 * together with the base state. setCalculatorModel replaces the model and runs load again, which
 * fetches through NetworkRequestSyncer.doIORequest and sends a MortgageRateUpdate. handleError
 * emits failures as MortgageError.
 */
package at.syrodor.ad_detail.contact

import android.os.Bundle
import at.syrodor.models.addetail.viewmodel.BrandedMortgageCalculatorModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.MonthlyRateUseCase
import kotlinx.coroutines.launch
import unnamed.MortgageError
import unnamed.MortgageRateUpdate
import unnamed.MortgageState
import unnamed.getSerializableCompat

class BrandedMortgageCalculatorUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<MortgageState>(0, bundle) {

    private val mortgageRateProvider by inject<MonthlyRateUseCase>()

    /**
     * Null when the bundle holds no model under this key, and fetchMonthlyRate then receives null.
     */
    var calculatorModel: BrandedMortgageCalculatorModel? =
        bundle.getSerializableCompat("BUNDLE_BRANDED_MORTGAGE_CALCULATOR_MODEL_KEY",
            BrandedMortgageCalculatorModel::class.java)
        private set

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putSerializable("BUNDLE_BRANDED_MORTGAGE_CALCULATOR_MODEL_KEY", calculatorModel)
    }

    override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            MortgageRateUpdate(mortgageRateProvider.fetchMonthlyRate(calculatorModel)).also { send(it) }
        }
    }

    override suspend fun handleError(message: ErrorMessage) = send(MortgageError(message))

    fun setCalculatorModel(calculatorModel: BrandedMortgageCalculatorModel) {
        this.calculatorModel = calculatorModel
        launch { load() }
    }
}
