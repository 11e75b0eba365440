/*
 * List item that loads one medium-rectangle banner into its view holder's ad container when bound.
 * The item's id is its uuid. Binding resolves an ad URL from position and wraps it with the tag
 * and device parameters in AdData before the container loads and starts it.
 */
package at.syrodor.filter.items

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.ads.AdData
import at.syrodor.ads.DeviceParamProvider
import at.syrodor.advertising.WHAdViewStackItem
import at.syrodor.ads.advantage.Advantage20
import at.syrodor.convenience.withLabel
import at.syrodor.whlog.CrashReporter
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogRegistry
import com.google.android.gms.ads.AdSize
import java.util.UUID
import kotlin.jvm.Transient

class AdvertItem(
        val uuid: UUID,
        val position: Int,
        val aditionTag: String
) : WhListItem<AdvertViewHolder>(R.layout.motor_home_item_advert) {

    /**
     * Transient, so Java serialization skips it and it is null after deserialization until set
     * again; AdData then receives null.
     */
    @Transient
    var deviceParamProvider: DeviceParamProvider? = null

    override fun getId(): Any {
        return uuid
    }

    override fun bind(vh: AdvertViewHolder) {
        var adUrl: String? = null
        try {
            // position is used as a string resource id. If this lookup throws, the error is logged
            // with position and tag and then reported, and adUrl stays null.
            adUrl = vh.context.getString(position)
        } catch (exception: Exception) {
            WhLogRegistry.logWriter.logException(LogCategory.ADS, this, exception, "Failed to load ad for ${withLabel(this.position, "pos")} and ${withLabel(this.aditionTag, "taggingData")}.")
            CrashReporter.instance.report(exception)
        }
        // Without a resolved URL the container is left untouched, so this bind loads no ad.
        if (adUrl != null) {
            val adData = AdData(
                    adUrl,
                    this.aditionTag,
                    null,
                    this.deviceParamProvider,
                    Advantage20.BannerDimension.WIDTH_320PX,
                    AdSize.MEDIUM_RECTANGLE
            )

            vh.adContainer.loadAd(adData, WHAdViewStackItem.ADITION)
            vh.adContainer.start()
        }
    }

    companion object {
        private const val serialVersionUID = 1060011657630902491L
    }
}
