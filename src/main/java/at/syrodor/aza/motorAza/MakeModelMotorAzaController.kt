/*
 * Base controller for motor ads whose make and model come from a loaded category tree.
 * startUseCase fetches the tree through CarMakeModelUseCase. The result is stored in state-held
 * properties and its car attributes are stored and applied. Both the use case result and
 * onDataLoaded end in refreshAttributes, which writes the model attribute only when the make/model
 * pair exists in the tree and then snapshots the current selection.
 */
package at.syrodor.aza.motorAza

import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.CarMakeModel
import at.syrodor.network_usecases.aza.CarAttributeResponseHolder
import at.syrodor.network_usecases.aza.CarMakeModelUseCase
import at.syrodor.screenflow_legacy.ScreenFlow
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject
import stateholder.StateHolderProperty

abstract class MakeModelMotorAzaController(screenFlow: ScreenFlow) :
    MotorAzaController(screenFlow) {

    /**
     * Resolved lazily with synchronized initialisation, so the use case is created on the first
     * startUseCase.
     */
    private val makeModelUseCase: Lazy<CarMakeModelUseCase> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Stays null until the use case result arrives; while null, hasCategory returns false for
     * every pair.
     */
    var makeModel by StateHolderProperty<CarMakeModel?>(this, null)
    var specification by StateHolderProperty<String?>(this, null)

    override fun prefillAdvert() {
        super.prefillAdvert()
        val adv = azaData().advert as AdvertMotor
        adv.make = attributeValue(at.syrodor.R.string.motor_aza_attribute_car_api_xml_name_car_make)
        val modelRBK = attributeValue(at.syrodor.R.string.motor_aza_attribute_car_api_xml_name_car_model)
        // A model from the attributes is kept only if it belongs to the chosen make. If the tree
        // is loaded but the pair is missing, the model is cleared. If the tree is not loaded yet,
        // the advert's model is left unchanged.
        if (hasCategory(adv.make?.toInt(), modelRBK?.toIntOrNull())) {
            adv.model = modelRBK
        } else if (makeModel != null) {
            adv.model = null
        }
    }

    final override fun startUseCase() {
        // Clears the view state before issuing the request under the "default" key with the ad id
        // as a string.
        viewState().set(null)
        executeUseCase("default", makeModelUseCase.value, adId().toString())
    }

    fun refreshAttributes() {
        val modelVal = motorAdvert().model?.toIntOrNull()
        val makeVal = motorAdvert().make?.toInt()
        if (hasCategory(makeVal, modelVal)) {
            val specificationIdVal = screen.context
                .getString(at.syrodor.R.string.motor_aza_attribute_car_api_xml_name_car_model)
            setAttributeValue(specificationIdVal, motorAdvert().model)
        }
        // store a copy of the current selection
        selectedAttributesSnapshot = selectedAttributes().map {
            // Each selectedValueIds list is copied into a new mutable list, so later changes to
            // the live selection do not alter the snapshot.
            it.copy(it.attributeId, it.selectedValueIds.toMutableList())
        }.toMutableList()
    }

    /**
     * Two-level lookup: first the make among the top-level categories, then the model among that
     * make's sub-categories. For example, make 5 with model 12 is true only if category 5 contains
     * a sub-category with id 12.
     */
    fun hasCategory(makeVal: Int?, modelVal: Int?) =
        makeModel?.categories?.find { category -> category.id == makeVal }?.categories?.find { specification -> specification.id == modelVal } != null

    final override fun onUseCaseResult(useCaseClass: Class<*>, response: Any?) {
        super.onUseCaseResult(useCaseClass, response)
        if (useCaseClass == CarMakeModelUseCase::class.java) {
            val response = response as CarAttributeResponseHolder
            // The tree must be stored before refreshAttributes runs, because hasCategory reads
            // makeModel.
            makeModel = response.api.carMakeModel
            refreshAttributes()
            // The !! throws when the response carries no car attributes.
            val carAttributes = response.api.carAttributes!!
            motorAttributes = carAttributes
            applyMotorAttributes(carAttributes)
        }
    }

    override fun onDataLoaded(data: AzaData) {
        super.onDataLoaded(data)
        val adv = data.advert as? AdvertMotor ?: return
        setAttributeValue(
            screen.context.getString(at.syrodor.R.string.motor_aza_attribute_car_api_xml_name_car_make),
            adv.make
        )
        refreshAttributes()
    }
}
