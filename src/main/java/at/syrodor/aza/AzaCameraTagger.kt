/*
 * Reports events from an image camera screen to three trackers, OEWA, Xiti and Pulse, and can be
 * passed between components as a Parcelable. Each constructor value feeds the events: oewaTag goes
 * to OEWA, productId selects the Xiti site and category, isAzaEdit selects the page name, and two
 * taggingData entries refine the category. The trackers come from Koin, not from the parcel.
 */
package at.syrodor.aza

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import a6.OewaTracker
import com.uber.rxdogtag.p_2
import f6.PulseTracker
import g3.CameraTagging
import h6.XitiTracking
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AzaCameraTagger(
    private val oewaTag: String,
    private val productId: Int,
    private val isAzaEdit: Boolean,
    private val taggingData: Map<String, String>
) : CameraTagging, KoinComponent, Parcelable {
    /**
     * Resolved lazily through the Koin instance from getKoin on first use, so the trackers are
     * never written to the parcel.
     */
    private val iol: OewaTracker by inject()
    private val xiti: XitiTracking by inject()
    private val pulse: PulseTracker by inject()

    override fun getKoin(): Koin = p_2.g()

    override fun tagOewa() {
        iol.track(oewaTag)
    }

    override fun tagXitiPage() {
        // Keys missing from taggingData pass null, and the returned pair fills the page's two
        // category fields in order.
        val categoryPair = XitiConstants.getCategoryPair(
            productId,
            taggingData["CATEGORY_ESTATE"],
            taggingData["ESTATE_XML_CODE"]
        )

        // The last argument names the page: AI_E_ImgCamera in the edit flow, otherwise
        // AI_ImgCamera.
        val xitiPage = XitiPage(
            XitiConstants.getSiteId(
                productId
            ),
            2147483647,
            "AI",
            categoryPair.first,
            categoryPair.second,
            if (isAzaEdit) "AI_E_ImgCamera" else "AI_ImgCamera"
        )
        xiti.trackPage(xitiPage, null)
    }

    override fun tagEditPicture() {
        xiti.track(
            XitiClick(
                XitiConstants.getSiteId(productId),
                "Img",
                "Edit"
            )
        )
    }

    override fun tagSelectFromGalleryButton() {
        xiti.track(
            XitiClick(
                XitiConstants.getSiteId(productId),
                "Img",
                "Gallery"
            )
        )
    }

    override fun trackPulsePageEvent() {
        pulse.trackPageEvent()
    }

    /**
     * Writes the tag, the product id, the flag as 1 or 0, the entry count, then each key before
     * its value. Whatever reads the parcel must use this same order, and an empty map leaves just
     * the count 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oewaTag)
        dest.writeInt(productId)
        dest.writeInt(if (isAzaEdit) 1 else 0)
        dest.writeInt(taggingData.size)
        for ((key, value) in taggingData) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AzaCameraTagger> = AzaTaggerCreator(0)
    }
}
