/*
 * Reports events from the picture editing screen to OEWA, Xiti and Pulse, and can be passed
 * between components as a Parcelable. It shares the camera tagger's constructor values, lazily
 * injected trackers and parcel layout. Its Xiti page names the edit screen, and the crop, delete,
 * enhance and rotate clicks are each sent as an Img click through trackImgClick.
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
import h6.XitiTracking
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import U4.PictureEditTagging

class AzaEditPictureTagger(
    private val oewaTag: String,
    private val productId: Int,
    private val isAzaEdit: Boolean,
    private val taggingData: Map<String, String>,
) : PictureEditTagging, KoinComponent, Parcelable {
    private val iol: OewaTracker by inject()
    private val xiti: XitiTracking by inject()
    private val pulse: PulseTracker by inject()

    override fun getKoin(): Koin = p_2.g()

    override fun tagOewa() {
        iol.track(oewaTag)
    }

    override fun tagXitiPage() {
        val categoryPair = XitiConstants.getCategoryPair(
            productId,
            taggingData["CATEGORY_ESTATE"],
            taggingData["ESTATE_XML_CODE"]
        )

        // The page name is AI_E_ImgEdit in the edit flow, otherwise AI_ImgEdit. The category pair
        // comes from the two taggingData entries, which are null when absent.
        val xitiPage = XitiPage(
            XitiConstants.getSiteId(
                productId
            ),
            2147483647,
            "AI",
            categoryPair.first,
            categoryPair.second,
            if (isAzaEdit) "AI_E_ImgEdit" else "AI_ImgEdit"
        )
        xiti.trackPage(xitiPage, null)
    }

    override fun trackPulsePageEvent() {
        pulse.trackPageEvent()
    }

    override fun tagAcceptPictureClick() {
    }

    override fun tagCropPictureClick() {
        trackImgClick("Crop")
    }

    override fun tagDeletePictureClick() {
        trackImgClick("Delete")
    }

    /**
     * The click labels differ from the method names: enhance reports Sharpen and rotate reports
     * Flip.
     */
    override fun tagEnhancePictureClick() {
        trackImgClick("Sharpen")
    }

    override fun tagRotatePictureClick() {
        trackImgClick("Flip")
    }

    /**
     * Uses the same layout as the camera tagger: the tag, the product id, the flag as 1 or 0, the
     * entry count, then the key and value pairs. The reader must match this order.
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

    /**
     * Every click carries the product's site id and the fixed Img label, with action as the last
     * field.
     */
    fun trackImgClick(action: String) {
        xiti.track(XitiClick(XitiConstants.getSiteId(productId), "Img", action))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AzaEditPictureTagger> = AzaTaggerCreator(1)
    }
}
