/*
 * Base controller for truck and caravan ads, where the model is a plain string kept in state
 * instead of being checked against a tree. startUseCase loads motor attributes through
 * CarAttributesUseCase, and the result is stored and applied. onDataLoaded copies the advert's
 * model into state, and prefillAdvert writes it back.
 */
package at.syrodor.aza.motorAza

import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.MotorAttributes
import at.syrodor.network_usecases.aza.CarAttributesUseCase
import at.syrodor.screenflow_legacy.ScreenFlow
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject
import stateholder.StateHolderProperty

abstract class TruckCaravanAzaController(screenFlow: ScreenFlow) :
    MotorAzaController(screenFlow) {

    private val truckCaravanUseCase: Lazy<CarAttributesUseCase> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Survives through the state holder and is the only source of the advert's model in
     * prefillAdvert.
     */
    protected var model by StateHolderProperty<String?>(this, null)

    override fun prefillAdvert() {
        super.prefillAdvert()
        (azaData().advert as AdvertMotor).model = model
    }

    final override fun startUseCase() {
        viewState().set(null)
        // Clears the view state first, then requests attributes under the "default" key with the
        // ad id as a string.
        executeUseCase("default", truckCaravanUseCase.value, adId().toString())
    }

    final override fun onUseCaseResult(useCaseClass: Class<*>, response: Any?) {
        super.onUseCaseResult(useCaseClass, response)
        if (useCaseClass == CarAttributesUseCase::class.java) {
            // Casting to MotorAttributes throws if the use case delivers any other type.
            val response = response as MotorAttributes
            motorAttributes = response
            applyMotorAttributes(response)
        }
    }

    override fun onDataLoaded(data: AzaData) {
        super.onDataLoaded(data)
        model = (data.advert as AdvertMotor).model
    }
}
