package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.customviews.widgets.ClearableEditText
import at.syrodor.useralerts.screen.detail.UserAlertDetailLoadingView

/**
 * The views of the user alert detail screen's layout, which UserAlertDetailScreen.createView looks
 * up.
 */
class UserAlertDetailBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val optionsContainer: LinearLayout,
    @JvmField val scrollView: ScrollView,
    @JvmField val toolbar: Toolbar,
    @JvmField val loadingView: UserAlertDetailLoadingView,
    @JvmField val helpLink: TextView,
    @JvmField val saveButton: FormsButton,
    @JvmField val settings: ConstraintLayout,
    @JvmField val frequencyLabel: TextView,
    @JvmField val frequencyHeader: TextView,
    @JvmField val notificationContainer: LinearLayout,
    @JvmField val notificationHeader: TextView,
    @JvmField val descriptionInput: ClearableEditText,
)
