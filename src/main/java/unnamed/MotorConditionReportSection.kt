/*
 * Keeps a motor advert's condition-report expiry in presenter state. setNewAzaData copies the
 * expiry in from the advert, and onBeforeSubmit writes it back. Null data or a non-motor advert is
 * skipped, keeping the previous value. The write-back casts directly, so the advert must be an
 * AdvertMotor.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData

abstract class MotorConditionReportSection(
    activity: MotorAzaActivity
) : AzaBaseActivityPresenter(activity) {
    var conditionReportValidUntil by StateDelegate<String?>(this, null)

    override fun onBeforeSubmit() {
        super.onBeforeSubmit()
        (azaData.advert as AdvertMotor).conditionReportValidUntil = conditionReportValidUntil
    }

    override fun setNewAzaData(azaData: AzaData?) {
        super.setNewAzaData(azaData)
        val advert: AdvertMotor = azaData?.advert as? AdvertMotor ?: return
        conditionReportValidUntil = advert.conditionReportValidUntil
    }
}
