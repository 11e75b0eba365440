package unnamed

import at.syrodor.models.addetail.viewmodel.BrandedMortgageCalculatorModel
import at.syrodor.models.common.ErrorMessage

/** What the branded mortgage calculator's use case model publishes: a new monthly rate or an error. */
sealed class MortgageState

/** The calculator model with the monthly rate fetched for it. */
class MortgageRateUpdate(val model: BrandedMortgageCalculatorModel) : MortgageState()

class MortgageError(val error: ErrorMessage) : MortgageState()
