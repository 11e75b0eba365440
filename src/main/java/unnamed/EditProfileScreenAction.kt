/*
 * Single callable that performs one of many profile-screen actions, chosen by an id fixed at
 * construction. Most ids navigate or configure OTP on the screen and return Unit, while ids 6 and
 * 9 to 12 return a newly created object. Missing user data falls back to an empty phone number or
 * email. Ids 0 and 13 run the same navigation, and any id outside 0 to 13 runs the else branch.
 */
package unnamed

import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.screenmodels.verification.OtpChannel
import at.syrodor.user_profile.profile.EditProfileScreen
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.user_profile.profile.ReceiveOtpType
import at.syrodor.user_profile.profile.um.profiledata.CredentialsDataUseCaseModel
import at.syrodor.user_profile.profile.um.profiledata.FetchUserDataUseCaseModel
import at.syrodor.user_profile.profile.um.profiledata.SaveProfileDataUseCaseModel
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen
import at.syrodor.user_profile.verification.um.OtpVerificationInitUseCaseModel

class EditProfileScreenAction(
  private val screen: EditProfileScreen,
  private val id: Int
) : () -> Any {
  override fun invoke(): Any {
    return when (id) {
      0 -> {
        // The navigator is cast to ScreenFlowAppNavigator; a navigator of another type throws
        // ClassCastException here and in ids 2, 4, 7 and 13.
        val navigator = screen.screenStore.value
        val telephone: String = screen.getUserData()?.telephone ?: ""
        (navigator as ScreenFlowAppNavigator).goToVerification(PhoneNumberDestination(telephone))
        Unit
      }
      1 -> {
        val telephone: String = screen.getUserData()?.telephone ?: ""
        // The first field of the number DTO is left empty; only the telephone is filled in.
        val numberDto = PhoneVerificationNumberDto("", telephone)
        PhoneVerificationOtpScreen.Companion.show(screen.host,
            VerificationBySms(numberDto, screen.buildOtpVerificationUri(), null, OtpRequestedForType.EMAIL))
        Unit
      }
      2 -> {
        val navigator = screen.screenStore.value
        val emailAddress: String = screen.getUserData()?.emailAddress ?: ""
        (navigator as ScreenFlowAppNavigator).goToVerification(OtpVerificationDestination(OtpChannel.EMAIL,
            emailAddress))
        Unit
      }
      3 -> {
        // initUri is null when buildOtpVerificationUri() returns null, and that null is passed to
        // configure as is.
        screen.otpVerificationInitUseCaseModel.configure(screen.buildOtpVerificationUri()?.initUri,
            OtpRequestedForType.CHANGE_PHONE_NUMBER, ReceiveOtpType.BY_EMAIL)
        Unit
      }
      4 -> {
        val navigator = screen.screenStore.value
        val telephone: String = screen.getUserData()?.telephone ?: ""
        (navigator as ScreenFlowAppNavigator).goToVerification(OtpVerificationDestination(OtpChannel.SMS,
            telephone))
        Unit
      }
      5 -> {
        screen.otpVerificationInitUseCaseModel.configure(screen.buildOtpVerificationUri()?.initUri,
            OtpRequestedForType.CHANGE_PHONE_NUMBER, ReceiveOtpType.BY_SMS)
        Unit
      }
      6 -> {
        // Returns the created parameters object rather than Unit.
        ScreenParameters.create(screen.hostCallbacks)
      }
      7 -> {
        val navigator = screen.screenStore.value as ScreenFlowAppNavigator
        HostNavigation.open(navigator.host, HostVerificationDestination)
        Unit
      }
      8 -> {
        PhoneVerificationInputScreen.Companion.show(screen.host,
            screen.buildPhoneVerificationUri(), BackStackStrategy.PUT)
        Unit
      }
      9 -> {
        // Ids 9 to 12 each build a new use case model from the screen's initArgs on every call, so
        // repeated calls create separate instances.
        SaveProfileDataUseCaseModel(screen.initArgs)
      }
      10 -> {
        FetchUserDataUseCaseModel(screen.initArgs)
      }
      11 -> {
        CredentialsDataUseCaseModel(screen.initArgs)
      }
      12 -> {
        OtpVerificationInitUseCaseModel(screen.initArgs)
      }
      13 -> {
        val navigator = screen.screenStore.value
        val telephone: String = screen.getUserData()?.telephone ?: ""
        (navigator as ScreenFlowAppNavigator).goToVerification(PhoneNumberDestination(telephone))
        Unit
      }
      else -> {
        // Fallback branch, also reached by negative ids and ids above 13.
        screen.otpVerificationInitUseCaseModel.configure(screen.buildOtpVerificationUri()?.initUri,
            OtpRequestedForType.EMAIL, ReceiveOtpType.BY_SMS)
        Unit
      }
    }
  }

}
