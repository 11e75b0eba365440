package unnamed

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import at.syrodor.customviews.forms.inputviews.FormsInputView

/**
 * The views of the OTP screen's layout, which PhoneVerificationOtpScreen.createView looks up.
 */
class PhoneVerificationOtpBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val scroll: NestedScrollView,
    @JvmField val subtitle: TextView,
    @JvmField val skip: TextView,
    @JvmField val message: TextView,
    @JvmField val userEmail: TextView,
    @JvmField val confirmButton: TextView,
    @JvmField val resend: TextView,
    @JvmField val resendHint: TextView,
    @JvmField val title: TextView,
    @JvmField val toolbar: Toolbar,
    @JvmField val otpContainer: OtpContainerBinding,
)

/**
 * The included block of the four one-digit code fields, with the error text under them and the
 * label above; its root is also the box drawn behind the fields.
 */
class OtpContainerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val containerOtpCode: ConstraintLayout,
    @JvmField val otp4: FormsInputView,
    @JvmField val otp1: FormsInputView,
    @JvmField val otp3: FormsInputView,
    @JvmField val otp2: FormsInputView,
    @JvmField val otpError: TextView,
    @JvmField val emailLabel: TextView,
)
