/*
 * Runs a report form on one screen: the user picks a reason, fills in name, email and message,
 * ticks a good-faith box, sends, and then sees either progress, an error or a done view.
 * createContentView inflates and binds the layout, and onCreateScreen then configures the inputs,
 * obtains the two use-case models and replays any saved states. onVisibleChanged collects both
 * models' channels, stores each state in a saved-state property and renders it through
 * updateUmState or handleSendState. The report draft, the latest states and the titles live in
 * SavedStateDelegate properties, so a rebuilt screen can redraw from them. Because binding and
 * both models are lateinit, createContentView must run before onCreateScreen, and onCreateScreen
 * before onVisibleChanged.
 */
package at.syrodor.screen_report

import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.models.reportad.Reason
import at.syrodor.models.reportad.Report
import at.syrodor.screen_report.um.ReportReasonState
import at.syrodor.screen_report.um.ReportReasonUseCaseModel
import at.syrodor.screen_report.um.SendReportState
import at.syrodor.screen_report.um.SendReportUseCaseModel
import at.syrodor.screen_report.views.ReportLoadingView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BaseScreen
import unnamed.ContainerBackground
import unnamed.EmailPatterns
import unnamed.InsetsCallback
import unnamed.JobDelegate
import unnamed.LinkClickableSpan
import unnamed.MessageScrollChangeListener
import unnamed.ReportClickListener
import unnamed.ReportDoneBinding
import unnamed.ReportFormBinding
import unnamed.ReportReasonAdapter
import unnamed.ReportReasonIdle
import unnamed.ReportScreenBinding
import unnamed.ReportUseCaseModelFactory
import unnamed.RetryAction
import unnamed.SavedStateDelegate
import unnamed.ScreenCheckedChangeListener
import unnamed.ScreenClickAction
import unnamed.ScreenFactory
import unnamed.ScreenFocusListener
import unnamed.ScreenItemSelectedListener
import unnamed.ScreenLayoutChangeListener
import unnamed.ScreenLinkClickListener
import unnamed.ScreenParams
import unnamed.ScreenScope
import unnamed.ScreenTextWatcher
import unnamed.SendingReportState
import unnamed.ShapeStyle
import unnamed.ToolbarBinding
import unnamed.applyBottomInsets
import unnamed.applyScrollViewInsets
import unnamed.applyToolbarInsets
import unnamed.applyWindowInsets
import unnamed.buildGradientDrawable
import unnamed.dpToPx
import unnamed.findChildView
import unnamed.getLocalizedString
import unnamed.loadColorStateList
import unnamed.markAsHeading
import unnamed.resolveColorAttr
import unnamed.resolveString
import unnamed.setMaxLength
import unnamed.setShapeBackground
import unnamed.setTextGrey
import unnamed.showErrorMessage
import unnamed.showOrHide

/**
 * Holds the report draft and the latest reason and send states in delegated properties rather than
 * in the views, so onCreateScreen can rebuild the UI from them after the view is recreated.
 */
class ReportScreen(sv: ScreenParams) : BaseScreen(sv), ScreenScope {
    override val keepAlive: Boolean = true
    override val job: Job by JobDelegate(20)
    /**
     * Declared val, but its fields such as emailAddress are changed in place by updateUmState; it
     * starts as an empty Report.
     */
    val reportModel: Report by SavedStateDelegate<Report>(this, 1).apply { value = Report() }
    /**
     * Starts as ReportReasonIdle, which updateUmState turns into a load only when a saved bundle
     * carries a reasons URL.
     */
    var reasonsUmState: ReportReasonState by SavedStateDelegate<ReportReasonState>(this, 1).apply { value = ReportReasonIdle }
    /**
     * Null means no send state has arrived yet; onCreateScreen replays it through handleSendState
     * only when it is non-null.
     */
    var sendReportUmState: SendReportState? by SavedStateDelegate<SendReportState?>(this, 1).apply { value = null }
    /**
     * Replaced in onCreateScreen only when the saved bundle holds REPORT_URL; otherwise the
     * delegated value is kept.
     */
    var reportLink: String? by SavedStateDelegate<String?>(this, 1).apply { value = null }
    /**
     * Set from the bundle in onCreateScreen and replaced with the done title when a Sent state
     * arrives, so a rebuilt screen keeps whichever came last.
     */
    var title: String by SavedStateDelegate<String>(this, 1).apply { value = "" }
    var subTitle: String by SavedStateDelegate<String>(this, 1).apply { value = "" }
    /**
     * Assigned in onCreateScreen; reading either model earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportReasonUseCaseModel: ReportReasonUseCaseModel
    lateinit var sendReportUseCaseModel: SendReportUseCaseModel

    /**
     * Assigned at the end of createContentView; every other method reads it, so none of them may
     * run before that call.
     */
    lateinit var binding: ReportScreenBinding
    /**
     * Created empty in onCreateScreen and refilled each time a Loaded state carries a reason list.
     */
    lateinit var spinnerAdapter: ReportReasonAdapter
    /**
     * Remembers, by identity, the message EditText that already has listeners attached, so a new
     * EditText after recreation gets its own set exactly once.
     */
    private var messageListenerTarget: View? = null

    /**
     * Inflates the layout, builds the done and form bindings from children found inside their own
     * containers, wraps them in ReportScreenBinding, then wires the toolbar back button and the
     * window insets.
     */
    override fun createContentView(layoutInflater: LayoutInflater, viewGroup: FrameLayout): View? {
        // Every required child view is looked up; a missing one fails with its resource name.
        val view = layoutInflater.inflate(2131558851, viewGroup, false)
        val reportButton = findChildView(view, 2131363730) as FormsButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363730))
        val loadingView = findChildView(view, 2131363731) as ReportLoadingView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363731))
        // Looked up without a cast because it only serves as the search scope for its children; it
        // is cast to ConstraintLayout when the done binding is built.
        val doneView = findChildView(view, 2131363733)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363733))
        val doneButton = findChildView(doneView, 2131363732) as FormsButton?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363732))
        val moreInfoLink = findChildView(doneView, 2131363734) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363734))
        val nextStepsText = findChildView(doneView, 2131363735) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363735))
        val promiseText = findChildView(doneView, 2131363736) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363736))
        val reportNumber = findChildView(doneView, 2131363737) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363737))
        val reportNumberLayout = findChildView(doneView, 2131363738) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363738))
        val doneSubTitleText = findChildView(doneView, 2131363739) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363739))
        val doneTitleText = findChildView(doneView, 2131363740) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + doneView.resources.getResourceName(2131363740))
        val done = ReportDoneBinding(
            doneView as ConstraintLayout,
            doneButton,
            moreInfoLink,
            nextStepsText,
            promiseText,
            reportNumber,
            reportNumberLayout,
            doneSubTitleText,
            doneTitleText,
            1
        )
        // Form children are searched only inside this container, so a view with the same ID
        // elsewhere in the layout is never picked up.
        val formView = findChildView(view, 2131363741)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363741))
        val emailInput = findChildView(formView, 2131363742) as FormsInputView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363742))
        val firstNameInput = findChildView(formView, 2131363743) as FormsInputView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363743))
        val goodFaithCheckbox = findChildView(formView, 2131363744) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363744))
        val goodFaithLayout = findChildView(formView, 2131363745) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363745))
        val goodFaithText = findChildView(formView, 2131363746) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363746))
        val lastNameInput = findChildView(formView, 2131363747) as FormsInputView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363747))
        val messageInput = findChildView(formView, 2131363748) as FormsInputView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363748))
        val reasonSpinner = findChildView(formView, 2131363749) as Spinner?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363749))
        val reasonLayout = findChildView(formView, 2131363750) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363750))
        val reasonErrorText = findChildView(formView, 2131363751) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363751))
        val scrollView = findChildView(formView, 2131363752) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363752))
        val subTitleText = findChildView(formView, 2131363753) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363753))
        val titleText = findChildView(formView, 2131363754) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + formView.resources.getResourceName(2131363754))
        // The unsafe casts on formView and doneView throw ClassCastException if the layout root of
        // either section is a different view type.
        val form = ReportFormBinding(
            formView as ResponsiveLayout,
            emailInput,
            firstNameInput,
            goodFaithCheckbox,
            goodFaithLayout,
            goodFaithText,
            lastNameInput,
            messageInput,
            reasonSpinner,
            reasonLayout,
            reasonErrorText,
            scrollView,
            subTitleText,
            titleText
        )
        val toolbarView = findChildView(view, 2131364613)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364613))
        val toolbar = ToolbarBinding.bind(toolbarView)
        // From here on binding is initialised, and the remaining lines of this method already read
        // through it.
        binding = ReportScreenBinding(view as ConstraintLayout, reportButton, loadingView, done, form, toolbar, 12)
        // The toolbar subtitle is always hidden on this screen; subtitles are shown in the form
        // and done views instead.
        toolbar.subtitle.visibility = View.GONE
        toolbar.toolbarbackBtn.setOnClickListener(ReportClickListener(this, 2))
        // Each region gets its own inset handling: the toolbar, the form's scroll view, the bottom
        // of the loading and done views, and the report button through a callback.
        binding.toolbar.toolbar.applyToolbarInsets()
        binding.form.scrollView.applyScrollViewInsets()
        binding.loadingView.applyBottomInsets()
        binding.done.root.applyBottomInsets()
        binding.reportButton.applyWindowInsets(InsetsCallback(11))
        return binding.root
    }

    /**
     * Configures the inputs and spinner, restores title, subtitle and link from the bundle,
     * obtains both use-case models and finally redraws the saved reason and send states.
     */
    override fun onCreateScreen(savedInstanceState: Bundle?) {
        // Needs binding, so it relies on createContentView having run; onVisibleChanged calls it
        // again.
        applyBackgrounds()

        with(binding) {
            form.formScrollFirstName.setHint(resolveString(2131953500))
            form.formScrollName.setHint(resolveString(2131953505))
            form.formScrollEmail.setHint(resolveString(2131953497))
            // The text class is combined with the email variation so the keyboard gets a text
            // layout suited to addresses.
            form.formScrollEmail.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            form.formScrollMessage.setHint(resolveString(2131953507))

            // The message field shows a fixed number of lines from an integer resource, starts
            // text at the top, wraps instead of scrolling sideways, allows line breaks and fills
            // its container's height.
            this.form.formScrollMessage.editText.apply {
                setLines(activity.resources.getInteger(2131427434))
                maxLines = activity.resources.getInteger(2131427434)
                gravity = Gravity.TOP
                imeOptions = EditorInfo.IME_ACTION_DONE
                isHorizontallyScrolling = false
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // A bundle value wins; when the bundle is null or lacks the key, the Elvis operator keeps
        // the delegated title.
        title = savedInstanceState?.getString("REPORT_REASONS_TITLE") ?: title

        binding.toolbar.toolbarTitle.text = title
        binding.form.toolbarTitle.text = title
        binding.form.toolbarTitle.markAsHeading()
        subTitle = savedInstanceState?.getString("REPORT_REASONS_SUB_TITLE") ?: subTitle
        binding.form.mainTitleText.text = subTitle

        binding.form.formScrollEmail.editText.onFocusChangeListener = ScreenFocusListener(this, 3)
        spinnerAdapter = ReportReasonAdapter(activity)
        // Uses the platform's standard dropdown row layout for the opened spinner list.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.form.reasonSpinner.adapter = spinnerAdapter
        binding.form.reasonSpinner.onItemSelectedListener = ScreenItemSelectedListener(this, 4)
        // The report button reuses the screen title as its label.
        binding.reportButton.setText(title)
        binding.reportButton.setOnClickListener(ReportClickListener(this, 0))

        // Both models are obtained here, so the channel loops in onVisibleChanged can only run
        // after this method.
        reportReasonUseCaseModel = getUseCaseModel(ReportReasonUseCaseModel::class.java, ReportUseCaseModelFactory(this, 0))
        sendReportUseCaseModel = getUseCaseModel(SendReportUseCaseModel::class.java, ReportUseCaseModelFactory(this, 1))
        savedInstanceState?.getString("REPORT_URL")?.let { reportLink = it }

        // Passing the bundle lets the Idle branch restart loading from a saved reasons URL; live
        // channel updates pass null instead.
        updateUmState(reasonsUmState, savedInstanceState)
        // Replays the last send state so a recreated screen shows progress, the done view or the
        // error again.
        sendReportUmState?.let { handleSendState(it) }
    }

    /**
     * Starts two coroutines that iterate the models' channels until the channel closes or job is
     * cancelled; each state is stored before it is rendered, so a later rebuild can replay it.
     */
    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)

        launch {
            for (state in reportReasonUseCaseModel.channel) {
                reasonsUmState = state
                updateUmState(state, null)
            }
        }
        launch {
            for (state in sendReportUseCaseModel.channel) {
                sendReportUmState = state
                handleSendState(state)
            }
        }

        // Rebuilds the shared rounded background with the currently resolved color attribute.
        applyBackgrounds()
    }

    /**
     * Cancelling job stops both channel loops started in onVisibleChanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        job.cancel()
    }

    /**
     * Every state is passed to the loading view first; only Idle and Loaded change the form, and
     * any other state affects the loading view alone.
     */
    fun updateUmState(
        uModel: ReportReasonState,
        savedInstanceState: Bundle?
    ) {
        binding.loadingView.setUmState(uModel)
        when (uModel) {
            is ReportReasonIdle -> {
                // With no bundle or no URL key nothing loads; otherwise loading starts and the
                // retry button is bound to the same URL.
                savedInstanceState?.getString("REPORT_REASONS_URL")?.let { url ->
                    reportReasonUseCaseModel.loadReportReasons(url)
                    binding.loadingView.setOnButtonErrorViewRetryClick(RetryAction(11, this, url))
                }
            }

            is ReportReasonState.Loaded -> {

                // The last report's email only fills an empty draft, so an address the user
                // already has is kept.
                if (reportModel.emailAddress.isNullOrEmpty()) {
                    reportModel.emailAddress = uModel.lastReport?.emailAddress
                }

                with(binding.form.formScrollMessage) {
                    // These listeners are added once per message EditText, so repeated Loaded
                    // deliveries do not stack duplicate watchers on the same EditText.
                    setText(reportModel.message)
                    // On the first delivery setText runs before the watcher is attached, so the
                    // watcher misses that initial text; on later deliveries it already exists and
                    // sees it.
                    if (messageListenerTarget !== editText) {
                        messageListenerTarget = editText
                        editText.addTextChangedListener(ScreenTextWatcher(this@ReportScreen, 4))
                        editText.setOnScrollChangeListener(MessageScrollChangeListener(this@ReportScreen))
                        editText.addOnLayoutChangeListener(ScreenLayoutChangeListener(this@ReportScreen, 2))
                    }
                }

                // A known user email overrides the draft and is drawn in a different color;
                // otherwise the draft address, possibly from the last report, is shown.
                if (uModel.userEmail != null) {
                    reportModel.emailAddress = uModel.userEmail
                    with(binding.form.formScrollEmail) {
                        setText(uModel.userEmail)
                        editText.setTextGrey()
                        editText.setTextColor(resolveColorAttr(2130969084))
                    }
                } else {
                    binding.form.formScrollEmail.setText(reportModel.emailAddress)
                }
                // When reasons is null the adapter keeps its old items; otherwise position 0
                // becomes a placeholder keyed REASON_DEFAULT_KEY, which isReasonSelected treats as
                // no choice.
                uModel.reportReasonList.reasons?.let { reasons ->
                    with(spinnerAdapter) {
                        clear()
                        add(Reason("REASON_DEFAULT_KEY", context.getLocalizedString(2131953509), null))
                        addAll(reasons)
                    }
                }

                // Each missing rule falls back to Int.MAX_VALUE, which in practice means no length
                // limit for that field.
                val validationRules = uModel.reportReasonList.validationRules

                with(binding.form) {
                    formScrollFirstName.editText.setMaxLength(validationRules?.firstName?.maxLength ?: Int.MAX_VALUE)

                    formScrollName.editText.setMaxLength(validationRules?.lastName?.maxLength ?: Int.MAX_VALUE)

                    formScrollMessage.editText
                        .setMaxLength(validationRules?.message?.maxLength ?: Int.MAX_VALUE)
                }

                // When no good-faith info is sent, the layout's visibility and the checkbox
                // listener are left unchanged.
                uModel.reportReasonList.goodFaithCheckboxInfo?.let { goodFaithCheckboxInfo ->
                    binding.form.llGoodFaith.visibility = View.VISIBLE
                    val linkText = goodFaithCheckboxInfo.linkText ?: ""
                    val completeLinkText = "${goodFaithCheckboxInfo.text} $linkText"
                    // The span covers exactly the link text appended at the end; when linkText is
                    // null it is empty and the span covers zero characters.
                    val linkStart = completeLinkText.length - linkText.length
                    val linkEnd = completeLinkText.length
                    val spannableText = SpannableString(completeLinkText)

                    val clickableSpan = LinkClickableSpan(1, goodFaithCheckboxInfo, this@ReportScreen)
                    spannableText.setSpan(clickableSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.form.textViewGoodFaith.text = spannableText
                    // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
                    binding.form.textViewGoodFaith.movementMethod = LinkMovementMethod.getInstance()

                    binding.form.goodFaithCheckbox.setOnCheckedChangeListener(ScreenCheckedChangeListener(this, 6))
                }
            }

            else -> {}
        }
    }

    /**
     * Moves the UI through sending, sent and error: progress replaces the done view, Sent fills
     * and shows it, and Error hides both and shows the message.
     */
    fun handleSendState(uModel: SendReportState) {
        when (uModel) {
            is SendingReportState -> {
                // The keyboard is hidden and any earlier done view removed before progress is
                // shown over the form.
                keyboardController.hideKeyboard()
                binding.done.root.visibility = View.GONE
                showProgress(resolveString(2131953516))
            }

            is SendReportState.Sent -> {
                hideProgress()
                val nextStepsModel = uModel.response
                // Storing the new title in the delegated property lets a rebuilt screen show the
                // done title in the toolbar.
                title = resolveString(2131953473)
                binding.toolbar.toolbarTitle.text = title
                with(binding.done) {
                    // A null response leaves every text empty and the more-info text null, but the
                    // done view is still shown.
                    reportNumber.text = nextStepsModel?.reportNumberText ?: ""
                    reportNumberLayout.setOnClickListener(
                        ScreenClickAction(
                            8,
                            this@ReportScreen,
                            nextStepsModel
                        )
                    )

                    mainTitleText.text = nextStepsModel?.title ?: ""
                    subTitleText.text = nextStepsModel?.subtitle ?: ""
                    promiseText.text = Html.fromHtml(nextStepsModel?.promiseText ?: "", 63)
                    nextStepsText.text = Html.fromHtml(nextStepsModel?.nextStepsText ?: "", 63)
                    moreInfoLink.text = nextStepsModel?.moreInfoText
                    // The click listener is only set when a link exists; without one the label has
                    // no handler added here.
                    nextStepsModel?.moreInfoLink?.let { moreinfoLink ->
                        moreInfoLink.setOnClickListener(
                            ScreenLinkClickListener(
                                this@ReportScreen,
                                moreinfoLink,
                                nextStepsModel,
                                10
                            )
                        )
                    }
                    doneButton.setOnClickListener(ReportClickListener(this@ReportScreen, 1))
                    root.visibility = View.VISIBLE
                }
            }

            is SendReportState.Error -> {
                hideProgress()
                binding.done.root.visibility = View.GONE
                showErrorMessage(uModel.errorMessage)
            }
        }
    }

    /**
     * Builds one rounded drawable with a 5 dp corner radius and hands the same instance to three
     * layouts and four input containers.
     */
    fun applyBackgrounds() {
        val rd = buildGradientDrawable(
            ShapeStyle().apply {
                backgroundColor = resolveColorAttr(2130968917)
                cornerRadius = dpToPx(5f)
            }
        )
        with(binding) {
            listOf<ViewGroup>(
                form.formScrollLayout,
                form.llGoodFaith,
                done.reportNumberLayout
            ).forEach { it.setShapeBackground(rd) }
        }
        with(binding.form) {
            listOf(
                formScrollMessage,
                formScrollFirstName,
                formScrollName,
                formScrollEmail
            ).forEach {
                it.setContainerBackground(ContainerBackground(rd, 22))
            }
        }
    }

    /**
     * An empty field counts as valid; anything else must match the email pattern. The field's
     * error is set or cleared as a side effect.
     */
    fun validateEmail(): Boolean =
        binding.form.formScrollEmail.run {
            val text = editText.text

            (text.isEmpty() || EmailPatterns.EMAIL_ADDRESS.matcher(text).matches()).also {
                if (it) clearError() else setError(resolveString(2131953521))
            }
        }

    /**
     * Tints the checkbox by its state and, when it is unchecked and shouldScrollView is true,
     * scrolls the form to the checkbox bottom plus the report button bottom; for example 800 +
     * 1200 scrolls to y 2000.
     */
    fun updateGoodFaithCheckbox(shouldScrollView: Boolean): Boolean {
        return with(binding.form.goodFaithCheckbox) {
            val isChecked = isChecked
            buttonTintList =
                if (isChecked) {
                    activity.loadColorStateList(2131100836)
                } else {
                    activity.loadColorStateList(2131100756)
                }
            if (isChecked.not() && shouldScrollView) {
                val offsetY = bottom + binding.reportButton.bottom
                binding.form.scrollView.smoothScrollTo(0, offsetY)
            }
            // Returns the checked state read before the tint change, which the tint change does
            // not alter.
            isChecked
        }
    }

    /**
     * Only the placeholder key counts as invalid; if no Reason is selected, for example in an
     * empty adapter, the key is null and the check passes with the error hidden.
     */
    fun isReasonSelected(): Boolean {
        with(binding) {
            val spinnerItem = (form.reasonSpinner.selectedItem as? Reason)?.key
            val isValid = spinnerItem != "REASON_DEFAULT_KEY"

            // The error view is shown only while the placeholder is selected and hidden for any
            // other item.
            form.reportErrorMessageTextview.showOrHide(8, spinnerItem == "REASON_DEFAULT_KEY")

            return isValid
        }
    }

    override fun onEmptyHook() {
    }

    companion object {
        @JvmField
        val FACTORY = ScreenFactory(8)
    }
}
