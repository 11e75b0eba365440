package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotorCaravan
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.EquipmentItem
import at.syrodor.models.aza.EquipmentList
import kotlin.reflect.KProperty
import kotlin.jvm.internal.MutablePropertyReference1Impl

class MotorCaravanAzaForm(activity: MotorAzaActivity) : MotorAzaStepBaseScreen(activity) {

    private val weightEmpty = PropertyDelegate(this, null as Int?)
    private val weightTotal = PropertyDelegate(this, null as Int?)
    private val length = PropertyDelegate(this, null as Int?)
    private val width = PropertyDelegate(this, null as Int?)
    private val bedCount = PropertyDelegate(this, null as Int?)
    private val warranty = PropertyDelegate(this, false)
    private val engineEffect = PropertyDelegate(this, null as String?)

    /**
     * Casts on every read, so the advert in the current data must be an AdvertMotorCaravan or each
     * access throws.
     */
    private val motorCaravan: AdvertMotorCaravan
        get() = currentAzaData().getAdvert() as AdvertMotorCaravan

    /**
     * Compares the parsed form values with the advert fields; an unparseable advert string parses
     * to null and matches an empty form field.
     */
    override fun hasChanges(): Boolean {
        return super.hasChanges() || (
                weightEmpty.getValue(this, PROPERTIES[0]) != NumberParser.parseIntOrNull(motorCaravan.weightNet) ||
                        weightTotal.getValue(this, PROPERTIES[1]) != NumberParser.parseIntOrNull(motorCaravan.weightTotal) ||
                        length.getValue(this, PROPERTIES[2]) != NumberParser.parseIntOrNull(motorCaravan.length) ||
                        width.getValue(this, PROPERTIES[3]) != NumberParser.parseIntOrNull(motorCaravan.width) ||
                        bedCount.getValue(this, PROPERTIES[4]) != NumberParser.parseIntOrNull(motorCaravan.numberOfBeds) ||
                        warranty.getValue(this, PROPERTIES[5]) != (motorCaravan.warranty) ||
                        (engineEffect.getValue(this, PROPERTIES[6]) ?: "") != (motorCaravan.engineEffect ?: "")
                )
    }

    override fun populateFields(data: AzaData) {
        super.populateFields(data)
        val caravan: AdvertMotorCaravan = motorCaravan

        // Numeric fields are held as Int? and parsed from the advert strings; a failed parse
        // leaves the field empty.
        weightEmpty.setValue(this, PROPERTIES[0], NumberParser.parseIntOrNull(caravan.weightNet))
        weightTotal.setValue(this, PROPERTIES[1], NumberParser.parseIntOrNull(caravan.weightTotal))
        length.setValue(this, PROPERTIES[2], NumberParser.parseIntOrNull(caravan.length))
        width.setValue(this, PROPERTIES[3], NumberParser.parseIntOrNull(caravan.width))
        bedCount.setValue(this, PROPERTIES[4], NumberParser.parseIntOrNull(caravan.numberOfBeds))
        warranty.setValue(this, PROPERTIES[5], caravan.warranty)
        engineEffect.setValue(this, PROPERTIES[6], caravan.engineEffect)

        // The type code key reads make and the brand code key reads vehicleType; saveToAdvert uses
        // the same pairing, so the two must change together.
        addSplitAttribute(context.getString(R.string.aza_attr_code_type), caravan.make)
        addSplitAttribute(context.getString(R.string.aza_attr_code_brand), caravan.vehicleType)
        addEquipmentSelection(
            context.getString(R.string.aza_equipment),
            caravan.equipment?.getItems()
        )
        addSplitAttribute(context.getString(R.string.aza_attr_code_condition), caravan.condition)

        // Snapshots the selection with copied code lists, so later edits to the live selection do
        // not alter the baseline used for change detection.
        initialSelectedAttributes = MathUtils.toArrayList(
            selectedAttributes().map {
                it.copy(selectedValueCodes = MathUtils.toArrayList(it.selectedValueCodes))
            }
        )
    }

    override fun saveToAdvert() {
        super.saveToAdvert()
        val caravan: AdvertMotorCaravan = motorCaravan

        // Null fields are written back as null rather than an empty string, e.g. an empty width
        // clears the advert's width.
        caravan.weightNet = weightEmpty.getValue(this, PROPERTIES[0])?.toString()
        caravan.weightTotal = weightTotal.getValue(this, PROPERTIES[1])?.toString()
        caravan.length = length.getValue(this, PROPERTIES[2])?.toString()
        caravan.width = width.getValue(this, PROPERTIES[3])?.toString()
        caravan.numberOfBeds = bedCount.getValue(this, PROPERTIES[4])?.toString()
        caravan.warranty = warranty.getValue(this, PROPERTIES[5])
        caravan.engineEffect = engineEffect.getValue(this, PROPERTIES[6])

        caravan.make = findFirstSelectedValue(R.string.aza_attr_code_type)
        caravan.vehicleType = findFirstSelectedValue(R.string.aza_attr_code_brand)
        // Always replaces equipment with a new list; when nothing is selected the list wraps null
        // items.
        caravan.equipment = EquipmentList(
            findSelectedValues(R.string.aza_equipment)?.map { EquipmentItem(it) }
        )
        caravan.condition = findFirstSelectedValue(R.string.aza_attr_code_condition)
    }

    companion object {
        /**
         * Index order must match the PROPERTIES indices used by the delegates above: 0 weightEmpty
         * through 6 engineEffect.
         */
        private val PROPERTIES: Array<KProperty<*>> = arrayOf(
            MutablePropertyReference1Impl(
                MotorCaravanAzaForm::class.java,
                "weightEmpty",
                "getWeightEmpty()Ljava/lang/Integer;",
                0
            ),
            MutablePropertyReference1Impl(
                MotorCaravanAzaForm::class.java,
                "weightTotal",
                "getWeightTotal()Ljava/lang/Integer;",
                0
            ),
            MutablePropertyReference1Impl(
                MotorCaravanAzaForm::class.java,
                "length",
                "getLength()Ljava/lang/Integer;",
                0
            ),
            MutablePropertyReference1Impl(
                MotorCaravanAzaForm::class.java,
                "width",
                "getWidth()Ljava/lang/Integer;",
                0
            ),
            MutablePropertyReference1Impl(
                MotorCaravanAzaForm::class.java,
                "bedCount",
                "getBedCount()Ljava/lang/Integer;",
                0
            ),
            MutablePropertyReference1Impl(
                MotorCaravanAzaForm::class.java,
                "warranty",
                "getWarranty()Z",
                0
            ),
            MutablePropertyReference1Impl(
                MotorCaravanAzaForm::class.java,
                "engineEffect",
                "getEngineEffect()Ljava/lang/String;",
                0
            )
        )
    }
}
