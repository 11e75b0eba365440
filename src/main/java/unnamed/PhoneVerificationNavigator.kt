/*
 * Builds one of two screens around the caller's navigator, attaches its input through a Bundle
 * under a fixed key, then opens it with ScreenNavigator.goToScreenWithDefaults. Both methods pass
 * identical trailing arguments to that call.
 */
package unnamed

import android.os.Bundle
import at.syrodor.myads.MyAdsNavigatorScreen
import at.syrodor.screenmodels.myads.MyAdsNavigatorScreenModel
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.user_profile.verification.PhoneVerificationErrorScreen

/**
 * Opens the phone verification error screen and the my-ads navigator screen. The members that
 * copied library code stand in PhoneVerificationNavigatorLibraryCopies.
 */
class PhoneVerificationNavigator(@JvmField val mode: Int) {
    /**
     * JvmStatic lets Java callers use these methods on the class itself, with no instance.
     */
    companion object {
        @JvmStatic
        fun showMyAdsNavigator(screenNavigator: ScreenNavigator, myAdsModel: MyAdsNavigatorScreenModel) {
            val myAdsNavigatorScreen: BaseScreen = MyAdsNavigatorScreen(screenNavigator)
            // Arguments are attached before navigation starts, so the screen already holds them
            // when it is opened.
            myAdsNavigatorScreen.applyArguments(Bundle().apply {
                putParcelable("MY_ADS_NAVIGATOR_SCREEN_MODEL", myAdsModel)
            })
            ScreenNavigator.goToScreenWithDefaults(screenNavigator, myAdsNavigatorScreen, null, false, 0, false, 126)
        }
        @JvmStatic
        fun showPhoneVerificationError(screenNavigator: ScreenNavigator, otpRequestedForType: OtpRequestedForType?) {
            val bundle = Bundle()
            // A null type is still stored, so the key exists with a null value.
            bundle.putSerializable("BUNDLE_ERROR_SCREEN_REQUESTED_FOR_TYPE", otpRequestedForType)
            val screen: BaseScreen = PhoneVerificationErrorScreen(screenNavigator)
            screen.applyArguments(bundle)
            // Same argument set as the my-ads path, so both screens open alike.
            ScreenNavigator.goToScreenWithDefaults(screenNavigator, screen, null, false, 0, false, 126)
        }
    }
}
