/*
 * Abstract motor ad step screen that loads motor attributes for the ad type and keeps the model
 * field in sync with the advert. setupStepContent shows loading and runs the attribute use case,
 * and onResult stores and displays the returned MotorAttributes.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.MotorAttributes

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get

abstract class MotorAzaModelStepScreen(activity: MotorAzaActivity) : MotorAzaStepBaseScreen(activity) {

    var model: String? by StateDelegate(this, null)

    private val attributeLoader: CaravanAttributesUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CaravanAttributesUseCase>()
    }

    final override fun onResult(itemId: Class<*>, result: Any) {
        super.onResult(itemId, result)
        when (itemId) {
            CaravanAttributesUseCase::class.java -> {
                val data = result as MotorAttributes
                motorAttributes = data
                displayMotorAttributes(data)
            }
        }
    }

    override fun setNewAzaData(azaData: AzaData?) {
        super.setNewAzaData(azaData)
        // The model is copied in when new data arrives and written back in onBeforeSubmit, so
        // edits between those calls live only in the state property.
        model = (azaData?.advert as AdvertMotor).model
    }

    override fun onBeforeSubmit() {
        super.onBeforeSubmit()
        (azaData.advert as AdvertMotor).model = model
    }

    final override fun setupStepContent() {
        activity.setTitle(null)
        viewStateHandler.showLoading(null)
        UseCaseCallback.execute(this, attributeLoader, azaData.advert.adTypeId)
    }
}
