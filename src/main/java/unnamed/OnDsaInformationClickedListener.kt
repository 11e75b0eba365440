package unnamed

import at.syrodor.models.addetail.viewmodel.DsaInformation

/**
 * Told when the DSA box of a widget is tapped; the ad detail screen shows the information in a
 * dialog.
 */
interface OnDsaInformationClickedListener {
    fun onDsaInformationClicked(dsaInformation: DsaInformation)
}
