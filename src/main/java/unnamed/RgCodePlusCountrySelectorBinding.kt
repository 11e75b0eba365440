package unnamed

import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import at.syrodor.customviews.forms.inputviews.FormsInputView

/**
 * The views of the phone number input screen's layout, which PhoneVerificationInputScreen.createView
 * looks up.
 */
class RgCodePlusCountrySelectorBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val titleText: TextView,
    @JvmField val sendButton: TextView,
    @JvmField val countDownText: TextView,
    @JvmField val descriptionText: TextView,
    @JvmField val toolbar: Toolbar,
    @JvmField val phoneInput: PhoneNumberInputBinding,
)

/**
 * The included phone input block: the country code spinner and the number field with their labels
 * and the hint under them; its root is also the box drawn around them.
 */
class PhoneNumberInputBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val container: ConstraintLayout,
    @JvmField val phoneNumberInput: FormsInputView,
    @JvmField val phoneCodeSpinner: Spinner,
    @JvmField val phoneCodeLabel: TextView,
    @JvmField val phoneNumberLabel: TextView,
    @JvmField val inputHintText: TextView,
)
