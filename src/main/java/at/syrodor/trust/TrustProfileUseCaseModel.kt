/*
 * Loads a seller's trust profile through an injected loader and turns it into display strings for
 * last-online time, transaction count and a rating scaled to five, then sends them as a Loaded
 * state. The seller id and two ad flags are read from the Bundle, can be replaced by loadProfile
 * before a new load, and are written back in saveState under the same keys. A null profile goes to
 * handleError, which emits an Error state carrying the seller id.
 */
package at.syrodor.trust

import android.os.Bundle
import ad.DimensionUtils
import at.syrodor.R
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import bo.ViewHelper
import com.fenlelia.trust.profile.core.i_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import org.koin.core.component.inject

class TrustProfileUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<TrustProfileState>(bundle) {

    companion object {
        private const val BUNDLE_SELLER_UUID = "BUNDLE_SELLER_UUID"
        private const val BUNDLE_IS_PAYLIVERY_AD = "BUNDLE_IS_PAYLIVERY_AD"
        private const val BUNDLE_IS_BAP_AD = "BUNDLE_IS_BAP_AD"
    }

    val profileLoader by inject<PresenceTracker>()
    private var sellerUuid: String? = bundle.getString(BUNDLE_SELLER_UUID)
    private var isPayliveryAd: Boolean = bundle.getBoolean(BUNDLE_IS_PAYLIVERY_AD)
    private var isBapAd: Boolean = bundle.getBoolean(BUNDLE_IS_BAP_AD)

    override suspend fun load() {
        // Throws if neither the Bundle nor loadProfile supplied a seller id.
        val loader = profileLoader.createLoader(getContext(), sellerUuid!!, isPayliveryAd)
        // Wait for the loader to deliver the profile, using its current value if one is already present
        val profile = suspendCoroutine<i_2?> { continuation ->
            val listener = ResumeListener(continuation)
            loader.e?.let { listener.b(it) }
            loader.c.add(listener)
            loader.a()
        }

        if (profile == null) {
            handleError(ViewHelper.getErrorMessage(getContext(), null))
            return
        }

        // Last-online, transactions and both rating fields are only computed for BAP ads;
        // otherwise they stay null or empty.
        val now = if (isBapAd) {
            profile.d()?.a()?.let { lastOnline ->
                val diff = Date().time - lastOnline.time
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                val hours = TimeUnit.MILLISECONDS.toHours(diff)

                // Minutes and hours are both truncated, so 90 minutes gives hours 1 and the hours
                // label "1", while 4 minutes counts as online now. A diff of 13 hours or more
                // yields an empty string, and a negative diff falls into the online-now branch.
                when {
                    minutes < 5 -> DimensionUtils.getString(getContext(), R.string.label_now_online)
                    hours < 1 -> getContext().resources.getQuantityString(R.plurals.label_last_online_minutes, minutes.toInt(), minutes.toString())
                    hours in 1..12 -> getContext().resources.getQuantityString(R.plurals.label_last_online_hours, hours.toInt(), hours.toString())
                    else -> ""
                }
            }
        } else
            null

        val transactions = if (isBapAd) {
            // Only the first entry whose type is "paylivery-seller" is counted, and no match
            // leaves transactions null.
            profile.b()?.firstOrNull { it.b() == "paylivery-seller" }?.a()?.let {
                getContext().resources.getQuantityString(R.plurals.label_transactions, it, it.toString())
            }
        } else
            null

        val rating = if (isBapAd) profile.e()?.a()?.b() else null

        // The value is converted through its float string so the decimal math avoids binary error.
        // For example, 0.93 becomes 4.65, then rounds half-up to 4.7. Without a rating, the result
        // stays empty.
        val ratingScaled = if (isBapAd) {
            var ratingScaledFormatted = ""
            profile.e()?.a()?.a()?.let { ratingUnscaled ->
                BigDecimal(ratingUnscaled.toFloat().toString())
                    .multiply(BigDecimal(5))
                    .setScale(1, RoundingMode.HALF_UP)
            }?.let {
                // An English locale fixes the dot as the decimal separator, and a minimum of zero
                // fraction digits prints 4.0 as "4".
                val format = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
                format.maximumFractionDigits = 1
                format.minimumFractionDigits = 0
                format.isGroupingUsed = false
                ratingScaledFormatted = format.format(it)
            }
            ratingScaledFormatted
        } else
            ""

        val vm = TrustProfileEntity(
            username = profile.c()?.a(),
            lastOnline = now,
            transactions = transactions,
            rating = rating,
            ratingScaled = ratingScaled
        )

        channel.send(TrustProfileState.Loaded(vm))
    }

    override suspend fun handleError(message: ErrorMessage) {
        emit(TrustProfileState.Error(message, sellerUuid))
    }

    /**
     * The fields are replaced first, so load and any later saveState use the new values.
     */
    fun loadProfile(sellerUuid: String?, isPayliveryAd: Boolean, isBapAd: Boolean) {
        this.sellerUuid = sellerUuid
        this.isPayliveryAd = isPayliveryAd
        this.isBapAd = isBapAd
        launch {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        bundle.putString(BUNDLE_SELLER_UUID, sellerUuid)
        bundle.putBoolean(BUNDLE_IS_PAYLIVERY_AD, isPayliveryAd)
        bundle.putBoolean(BUNDLE_IS_BAP_AD, isBapAd)
    }
}
