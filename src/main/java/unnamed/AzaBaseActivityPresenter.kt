/*
 * Base step for motor ads that loads the make/model tree and keeps the advert's make and model in
 * line with it. `setupStepContent` starts the car attribute use case. `onResult` stores the
 * returned tree, refreshes the selected attributes and shows the attributes. `onBeforeSubmit`
 * writes the selected make and model into the advert. `hasCategory` is the shared check: a model
 * counts only when it sits under the chosen make in the loaded tree.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.CarMakeModel
import at.syrodor.models.aza.bap.SelectedAttribute
import org.koin.core.component.inject

abstract class AzaBaseActivityPresenter(
    activity: MotorAzaActivity
) : MotorAzaStepBaseScreen(activity) {

    /**
     * Held by `StateDelegate` and null until the car attribute result arrives; until then
     * `hasCategory` is always false.
     */
    var makeModel: CarMakeModel? by StateDelegate(this, null)
    var specification: String? by StateDelegate(this, null)

    private val carAttributeUseCase: CarAttributeUseCase by inject()


    override fun onBeforeSubmit() {
        super.onBeforeSubmit()

        val advertMotor = azaData.advert as AdvertMotor
        advertMotor.make = findFirstSelectedValue(2131953142)
        val model = findFirstSelectedValue(2131953143)
        // The model is only stored when it is a child category of the chosen make in the loaded
        // makeModel; otherwise, once makeModel is loaded, the model is cleared.
        if (hasCategory(advertMotor.make?.toInt(), model?.toIntOrNull())) {
            advertMotor.model = model
        } else if (makeModel != null) {
            advertMotor.model = null
        }
    }

    fun refreshSelectedAttributes() {
        // Adds the model as a split attribute only when the loaded tree confirms it. It then
        // snapshots `selectedAttributes` into `initialSelectedAttributes`.
        val model = advertMotor.model?.toIntOrNull()
        if (hasCategory(advertMotor.make?.toInt(), model)) {
            addSplitAttribute(activity.getString(2131953143), advertMotor.model)
        }
        val list: MutableList<SelectedAttribute> = ArrayList<SelectedAttribute>()
        for (selectedAttribute in selectedAttributes) {
            // Each code list is copied, so later edits to the live selection leave the snapshot
            // unchanged.
            val code = ArrayList(selectedAttribute.selectedValueCodes)
            list.add(
                selectedAttribute.copy(
                    selectedAttribute.attributeCode,
                    code
                )
            )
        }
        initialSelectedAttributes = ArrayList(list)
    }

    /**
     * True only when the tree is loaded, `str` matches a top-level category and `str2` matches one
     * of that category's children; any null id gives false. Example: make 5 with children 10 and
     * 11 gives `hasCategory(5, 11)` true and `hasCategory(5, 12)` false.
     */
    fun hasCategory(str: Int?, str2: Int?): Boolean {
        val category = makeModel?.categories?.find { category -> category.id == str }
        return category?.categories?.find { category -> category.id == str2 } != null
    }

    override fun setupStepContent() {
        // Cleared before the request, so attributes from an earlier load don't remain while it
        // runs.
        motorAttributes = null
        UseCaseCallback.execute(this, carAttributeUseCase, azaData.advert.adTypeId)
    }

    override fun onResult(c: Class<*>, o: Any) {
        super.onResult(c, o)
        if (c == CarAttributeUseCase::class.java) {
            val carMakeModelResponse = (o as CarAttributeResult).response
            // Must be set before `refreshSelectedAttributes`, because that call checks the model
            // against this tree.
            makeModel = carMakeModelResponse.carMakeModel
            refreshSelectedAttributes()
            val carAttributes = carMakeModelResponse.carAttributes
            motorAttributes = carAttributes
            // The response must carry attributes here; a null list throws a
            // `NullPointerException`.
            displayMotorAttributes(carAttributes!!)
        }
    }

    override fun setNewAzaData(data: AzaData?) {
        super.setNewAzaData(data)
        val advert = data?.advert
        // Only motor adverts add their make as a split attribute and refresh the snapshot.
        if (advert is AdvertMotor) {
            addSplitAttribute(
                activity.getString(2131953142),
                advert.make
            )
            refreshSelectedAttributes()
        }
    }
}
