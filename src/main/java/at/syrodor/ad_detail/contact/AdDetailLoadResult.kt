/*
 * Parcelable outcome of loading an ad's details: either the loaded widgets wrapper or an error
 * message, held by two nested subclasses.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.ErrorMessage
import kotlinx.parcelize.Parcelize

abstract class AdDetailLoadResult : Parcelable {

    @Parcelize
    class AdDetailLoaded(val adDetailWidgets: AdDetailWidgetsWrapper) : AdDetailLoadResult()

    @Parcelize
    class AdDetailLoadError(val errorMessage: ErrorMessage) : AdDetailLoadResult()
}
