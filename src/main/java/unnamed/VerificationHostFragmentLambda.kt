/*
 * Runs one of three actions on a VerificationHostFragment, picked by classId: read the
 * verification screen model from its arguments, pop back to the edit profile screen, or call its
 * ready callback.
 */
package unnamed

import android.os.Bundle
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.user_data_verification.VerificationHostFragment
import at.syrodor.user_profile.profile.EditProfileScreen

// Shared body of several VerificationHostFragment lambdas; classId picks the action.
internal class VerificationHostFragmentLambda(
    private val verificationHostFragment: VerificationHostFragment,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                // A fragment with no arguments yields null instead of a lookup.
                val arguments = verificationHostFragment.arguments
                if (arguments != null) {
                    // Reads the parcelable stored under the screen model key; the cast allows a
                    // null result when the key is absent.
                    return BundleUtils.getParcelableCompat(arguments, "bundle_verification_screen_model", ParcelableItem::class.java) as ParcelableItem?
                }
                return null
            }
            1 -> {
                // The cast throws ClassCastException if the navigator is not a
                // ScreenFlowAppNavigator.
                val localNavigationScreenFlow = (verificationHostFragment.verificationNavigator as ScreenFlowAppNavigator).screenFlow
                val bundle = Bundle()
                bundle.putBoolean("SHOULD_UPDATE_PROFILE_DATA_KEY", true)
                // The bundle holding the update flag goes along with the pop to EditProfileScreen.
                localNavigationScreenFlow.popToScreen(EditProfileScreen::class.java, bundle)
                return unit
            }
            else -> {
                // Does nothing when onFragmentReady is null, and still returns Unit.
                verificationHostFragment.onFragmentReady?.invoke()
                return unit
            }
        }
    }
}
