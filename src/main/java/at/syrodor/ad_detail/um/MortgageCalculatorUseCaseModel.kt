/*
 * Holds a mortgage calculator model that is saved to and restored from the bundle under one key,
 * and publishes loaded or error states. fetchLoanCalculator replaces the model and launches load,
 * which runs the presenter on it inside runNetworkCall and then publishes a loaded state.
 */
package at.syrodor.ad_detail.um

import android.os.Bundle
import at.syrodor.models.addetail.viewmodel.MortgageCalculatorModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.runNetworkCall
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithBrazeUseCaseModel
import unnamed.MortgageCalculatorErrorState
import unnamed.MortgageCalculatorLoadedState
import unnamed.MortgageCalculatorPresenter
import unnamed.MortgageCalculatorState
import unnamed.readSerializableCompat

class MortgageCalculatorUseCaseModel(savedState: Bundle)
    : SimpleNetworkWithBrazeUseCaseModel<MortgageCalculatorState>(savedState) {

    /**
     * Created once on first access under a lock, and given this use case model.
     */
    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MortgageCalculatorPresenter(this) }

    /**
     * The constructor bundle must carry the model under the key saveState writes.
     */
    private var model: MortgageCalculatorModel =
        savedState.readSerializableCompat("BUNDLE_MORTGAGE_CALCULATOR_MODEL_KEY", MortgageCalculatorModel::class.java)

    override fun saveState(state: Bundle) {
        super.saveState(state)
        state.putSerializable("BUNDLE_MORTGAGE_CALCULATOR_MODEL_KEY", model)
    }

    override suspend fun load() {
        runNetworkCall {
            presenter.present(model)
            this@MortgageCalculatorUseCaseModel.updateState(MortgageCalculatorLoadedState(model))
        }
    }

    override suspend fun handleError(error: ErrorMessage): Any =
        this.updateState(MortgageCalculatorErrorState(error))

    fun fetchLoanCalculator(model: MortgageCalculatorModel) {
        // The model is swapped before the job starts, so load presents the new one.
        this@MortgageCalculatorUseCaseModel.model = model
        this@MortgageCalculatorUseCaseModel.launchJob {
            load()
        }
    }
}
