/*
 * Asks the user for an email address and saves an email alert for a search through
 * EmailUserAlertSaveUseCase. The activity sets emailUserAlertScreenModel before the screen is
 * used. afterInflate builds the form, and every keystroke copies the text into emailUserAlert,
 * which the validator checks. Submitting, by button or the IME done action, validates, shows
 * progress and runs the use case. Network listening runs only between onResume and onPause. On
 * success the screen logs a Braze event, marks the search history entry, shows a toast and
 * finishes the activity; on error the host handles it.
 */
package at.syrodor.useralert

import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.Screen
import at.syrodor.ScreenFlowTrait
import at.syrodor.di.ServiceDelegate
import at.syrodor.forms.FormsInputView
import at.syrodor.network.NetworkCallbacks
import at.syrodor.network.networkmanager.NetworkManager
import at.syrodor.network.networkusecases.useralert.EmailUserAlert
import at.syrodor.network.storage.NetworkResultStorage
import at.syrodor.network.usecases.useralert.EmailUserAlertSaveUseCase
import at.syrodor.searchhistory.SearchHistoryStore
import at.syrodor.tracking.braze.BrazeEventProperties
import at.syrodor.tracking.braze.WhBraze
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.daltalix.IINFOnline
import at.syrodor.tracking.pulse.WHPulse
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.tracking.xiti.XitiConstants
import at.syrodor.util.ThemeUtils
import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import at.syrodor.widget.FormsButtonWithIcon
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class EmailUserAlertScreen(screenFlowTrait: ScreenFlowTrait) :
    Screen(screenFlowTrait, 2131493033), NetworkCallbacks {

    override val networkManager: NetworkManager by ServiceDelegate(NetworkManager::class.java, "NONE", true)
    override val networkResultStorage: NetworkResultStorage by ServiceDelegate(NetworkResultStorage::class.java, "NONE", true)
    private val searchHistoryStore: SearchHistoryStore by ServiceDelegate(SearchHistoryStore::class.java, "NONE", true)
    private val iol: IINFOnline by ServiceDelegate(IINFOnline::class.java, "NONE", true)
    private val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true)
    private val pulse: WHPulse by ServiceDelegate(WHPulse::class.java, "NONE", true)
    private val braze: WhBraze by ServiceDelegate(WhBraze::class.java, "NONE", true)
    private lateinit var emailView: FormsInputView
    /**
     * Stays false until the first submit, so typing beforehand shows no errors. After that, each
     * text change revalidates and shows errors live. It is kept in screen state with its initial
     * value false.
     */
    private var showErrorOnInvalidField by state(false)
    /**
     * Replaced by the activity's bindScreen; the empty default only exists until then. Its URLs
     * and tracking values feed the save use case, the history mark and the Braze event.
     */
    var emailUserAlertScreenModel by state(EmailUserAlertScreenModel())
    /**
     * Starts with an empty address and is mutated by EmailTextWatcher. The validator wraps this
     * same instance, so it always checks the current text.
     */
    private val emailUserAlert by lazy { EmailUserAlert("") }
    private val emailUserAlertValidator by lazy { EmailUserAlertValidator(emailUserAlert) }

    override fun afterInflate() {
        // The container is emptied first, so another afterInflate call rebuilds the form instead
        // of appending a second copy.
        with(view.findViewById<LinearLayout>(R.id.container)) {
            this.removeAllViews()
            AnkoContext.createDelegate(this).apply {
                verticalLayout {
                    textView {
                        text = string(2131821015)
                        textColor = ThemeUtils.getColor(2131100751)
                        textSize = 15f
                    }

                    ankoView({ ClearableFormsInputView(it) }, theme = 0) {
                        id = R.id.screen_emailUserAlert_email
                        editText.apply {
                            id = R.id.formsInputEditText
                            hint = string(2131821203)
                            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                            // Each emitted text change copies the text into emailUserAlert and
                            // re-runs validation.
                            textChanges().n().c(EmailTextWatcher(this@ankoView, this@EmailUserAlertScreen))
                            setOnEditorActionListener(ImeSubmitListener(this@ankoView, this@EmailUserAlertScreen))
                        }
                        setLeftDrawable(2131755067)
                    }.lparams(matchParent) {
                        topMargin = ThemeUtils.dpToPx(16)
                    }.run {
                        // Kept so showValidationErrors can attach error messages to this field.
                        emailView = this
                    }

                    textView {
                        text = string(2131821012)
                        textColor = ThemeUtils.getColor(2131100748)
                        textSize = 12f
                    }.lparams(matchParent) {
                        topMargin = ThemeUtils.dpToPx(5)
                    }

                    ankoView({ FormsButtonWithIcon(it) }, theme = 0) {
                        text = string(2131821013)
                        onClick { submit() }
                    }.lparams(matchParent) {
                        topMargin = ThemeUtils.dpToPx(15)
                    }
                }
            }
        }
    }

    override fun initToolbar() {
        view.findViewById<Toolbar>(R.id.toolbar).setTitle(2131821016)
        view.findViewById<Toolbar>(R.id.toolbar).navigationIcon = drawable(2131755044)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            screenFlowTrait.navigateBack(false)
        }
    }

    override fun trackView() {
        xiti.trackPage(XitiConstants.emailUserAlertPage(), null)
        iol.track("user_alert")
        pulse.trackEmailUserAlert()
    }

    override fun onResume() {
        // Paired with stopNetworkListening in onPause, so network callbacks only reach the screen
        // while it is resumed.
        startNetworkListening()
    }

    override fun onPause() {
        stopNetworkListening()
    }

    override fun onNetworkSuccess(useCaseClass: Class<*>, result: Any) {

        // Progress is hidden for any use case. Only the save use case triggers further work, in
        // this order: event, history mark, toast, hide keyboard, finish.
        screenFlowTrait.host().hideProgress()

        when (useCaseClass) {
            EmailUserAlertSaveUseCase::class.java -> {
                braze.logEvent(
                    WhBrazeEvent.USER_ALERT,
                    BrazeEventProperties()
                        .withTmsValues(emailUserAlertScreenModel.tmsValues)
                )
                // The history entry is matched by the save URL and result URL from the model. A
                // null result URL is passed through as is.
                searchHistoryStore.markUserAlert(
                    true,
                    emailUserAlertScreenModel.emailUserAlertSaveURL,
                    emailUserAlertScreenModel.resultURL
                )
                Toast.makeText(context, 2131821014, Toast.LENGTH_LONG).show()
                screenFlowTrait.host().hideKeyboard()
                screenFlowTrait.activity().finish()
            }
        }
    }

    override fun onNetworkError(useCaseClass: Class<*>, error: Throwable) {
        // Progress is hidden before the host handles the error, so the form stays usable
        // afterwards.
        screenFlowTrait.host().hideProgress()
        screenFlowTrait.host().handleError(error)
    }

    private fun submit() {
        // Set before showValidationErrors, otherwise its early return would skip showing errors on
        // the first submit.
        showErrorOnInvalidField = true
        showValidationErrors()
        // Checked after validate(true) has run. Tracking, progress and the request happen only
        // when the address passes validation.
        if (!emailUserAlertValidator.hasError()) {
            xiti.trackClick(XitiConstants.emailUserAlertSaveClick())
            // Progress shown here is hidden in either onNetworkSuccess or onNetworkError.
            screenFlowTrait.host().showProgress()

            executeUseCase(EmailUserAlertSaveUseCase(emailUserAlert, emailUserAlertScreenModel.emailUserAlertSaveURL))
        }
    }

    private fun showValidationErrors() {
        if (!showErrorOnInvalidField) {
            return
        }

        // Only errors whose viewId is formsInputEditText are shown, on emailView; errors for any
        // other id are ignored.
        val errors = emailUserAlertValidator.validate(true)
        errors.forEach {
            when (it.viewId) {
                R.id.formsInputEditText -> emailView.error = string(it.errorMessageId)
            }
        }
    }

    class EmailTextWatcher(private val view: ClearableFormsInputView, private val screen: EmailUserAlertScreen) : Consumer<CharSequence> {
        /**
         * The old error is cleared before revalidating. It reappears only if the new text is still
         * invalid and a submit has already happened.
         */
        override fun accept(t: CharSequence) {
            screen.emailUserAlert.setEmailAddress(t.toString())
            view.clearError()
            screen.showValidationErrors()
        }
    }

    class ImeSubmitListener(view: ClearableFormsInputView, private val screen: EmailUserAlertScreen) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only IME_ACTION_DONE submits and returns true to consume the action. Other actions
            // return false and are left to default handling.
            return when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    screen.submit()
                    true
                }
                else -> false
            }
        }
    }
}
