package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.whsvg.SvgImageView

/**
 * Binding of user_profile_content, the profile screen's content below its header: the buttons,
 * their icons, the two alert banners and the website links. ProfileScreen looks the views up by
 * number and passes them in this order.
 */
class UserProfileContentBinding(
    @JvmField val root: LinearLayout,
    @JvmField val layoutButtonPersonalDataTitle: LinearLayout,
    @JvmField val layoutButtonProfPaySettings: LinearLayout,
    @JvmField val layoutButtonProfileItemsNotification: LinearLayout,
    @JvmField val layoutButtonProfileMyTransactions: LinearLayout,
    @JvmField val layoutButtonProfileOverview: LinearLayout,
    @JvmField val layoutButtonProfilePrefs: LinearLayout,
    @JvmField val layoutButtonProfileSettings: LinearLayout,
    @JvmField val btnSellerPresentation: TextView,
    @JvmField val layoutButtonProfileTransactionFilter: LinearLayout,
    @JvmField val layoutButtonProfileUserFilter: TextView,
    @JvmField val profileMyAdverts: TextView,
    @JvmField val layoutButtonShoppingAddressTitle: LinearLayout,
    @JvmField val layoutCertificatesServices: LinearLayout,
    @JvmField val dac7Banner: AlertBannerBinding,
    @JvmField val icAlertBanner: ImageView,
    @JvmField val imgButtonPersonalDataTitle: ImageView,
    @JvmField val periodicDataReviewBanner: AlertBannerBinding,
    @JvmField val imgMyTransactions: SvgImageView,
    @JvmField val imgNotifications: ImageView,
    @JvmField val imgProfPaySettings: ImageView,
    @JvmField val imgProfilePrefs: ImageView,
    @JvmField val imgProfileSettings: SvgImageView,
    @JvmField val imgShoppingAddressTitle: SvgImageView,
    @JvmField val imgTransactionFilter: SvgImageView,
    @JvmField val layoutProfileSettingsProfessions: TextView,
    @JvmField val imprintLink: TextView,
    @JvmField val privacyPolicyLink: TextView,
    @JvmField val termsAndConditionsLink: TextView,
    @JvmField val withdrawalLink: TextView,
    @JvmField val profileContentText1: TextView,
    @JvmField val profileContentText2: TextView,
    @JvmField val profileContentText3: TextView,
)
