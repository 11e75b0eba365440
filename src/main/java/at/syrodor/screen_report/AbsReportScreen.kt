/*
 * Builds an abstract report form screen: a message field, an email field and a report button, with
 * error messages that appear only once the user has tried to submit. onCreateView must run first,
 * because it inflates the layout, creates the binding and wires the toolbar's back and report
 * buttons. afterInflate then reads that binding, empties its container and builds the form into it
 * with Anko. Each edit is copied into the subclass's report and can trigger revalidation through
 * showValidationErrors. The coroutine job is cancelled when the screen closes.
 */
package at.syrodor.screen_report

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.camera.core.impl.o_2

import at.syrodor.R
import at.syrodor.convenience.platform.StatusBarUtils
import at.syrodor.convenience.platform.view.setMaxLength
import at.syrodor.convenience.platform.view.setTouchListener
import at.syrodor.customviews.forms.buttons.FormsButtonWithIcon
import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.models.reportad.Report
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.multistackscreenflow.ScreenFlow
import at.syrodor.screen_report.validator.ReportAdvertFormValidator
import at.syrodor.stores.AdvertRequestStore
import at.syrodor.stores.ConfigStore

import com.google.android.play.core.assetpacks.w0_2

import kotlinx.coroutines.Job

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

import org.koin.core.component.inject

import layouts.ConversationRepository
import rxviews.TextViewEvents
import scope.JobDelegate
import scope.JobOwner
import state.StateProperty
import v4.ToolbarBinding
import viewutils.dip
import viewutils.getString
import widgets.OverlayView

/**
 * Subclasses supply report; the form reads it and writes into it from the text listeners, so it
 * must be available before afterInflate runs.
 */
abstract class AbsReportScreen(
    screenFlow: ScreenFlow
) : Screen(screenFlow),
    JobOwner {
    /**
     * Created by JobDelegate(0) and cancelled in onScreenClosed.
     */
    final override val job: Job by JobDelegate(0)

    val store: AdvertRequestStore by inject()

    private val settingsStore: ConfigStore by inject()

    /**
     * Lazy, so the validator holds whichever report instance is read on first validation and keeps
     * it afterwards.
     */
    private val reportFormValidator by lazy {
        ReportAdvertFormValidator(report)
    }

    /**
     * Starts false, so typing before the first submit never shows errors; only enableErrorDisplay
     * sets it to true.
     */
    var showErrorOnInvalidField: Boolean by StateProperty(this, false)

    abstract val report: Report

    private lateinit var rootLayout: FrameLayout

    lateinit var pageView: OverlayView
    private lateinit var reportButton: FormsButtonWithIcon
    lateinit var emailView: FormsInputView
    private lateinit var textView: FormsInputView
    private lateinit var binding: ConversationRepository

    override fun onPause() {
    }

    /**
     * Final, so every close cancels the job, whether or not the screen is finishing.
     */
    final override fun onScreenClosed(finishing: Boolean) {
        job.cancel(null)
    }

    @SuppressLint("CheckResult")
    override fun afterInflate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(
            requestContext, w0_2.n(this, android.R.attr.statusBarColor)
        )

        val container = binding.container
        // Clearing first means a repeated afterInflate replaces the form instead of adding a
        // second copy below the first.
        container.removeAllViews()

        AnkoContext.createDelegate(container).apply {
            relativeLayout {
                verticalLayout {
                    rootLayout = frameLayout {
                    }.lparams(width = matchParent, height = wrapContent)

                    textView = ankoView({ ctx -> FormsInputView(ctx, null) }, theme = 0) {
                        id = R.id.inputViewReportText
                        val input = editText
                        input.id = R.id.etReportText
                        input.gravity = Gravity.TOP
                        input.setSingleLine(false)
                        input.setLines(5)
                        input.hint = input.getString(R.string.report_hint_why)
                        setTouchListener(input.id, 5, input)
                        // Caps the message at 280 characters.
                        input.setMaxLength(280)
                        // Multi-line text with capitalised sentences; together with
                        // setSingleLine(false) and five lines, this lets the message wrap.
                        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE

                        // On each emitted change, the text goes into the report and this field's
                        // error is cleared, then all fields are revalidated if errors are enabled.
                        // For example, after a failed submit with an empty message, typing one
                        // letter clears the error, and it is set again only if the validator still
                        // rejects the field.
                        TextViewEvents.textChanges(input).Skipped()
                            .subscribe {
                                report.setMessage(it.toString())
                                this@ankoView.clearError()
                                showValidationErrors(showErrorOnInvalidField)
                            }
                    }.lparams(width = matchParent, height = wrapContent) {
                        verticalMargin = dip(4, this@verticalLayout)
                    }
                    emailView = ankoView({ ctx -> ClearableFormsInputView(ctx) }, theme = 0) {
                        id = R.id.inputViewReportEmail
                        val input = editText
                        input.id = R.id.etReportEmail
                        input.hint = input.getString(R.string.report_hint_email)
                        input.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        TextViewEvents.textChanges(input).Skipped()
                            .subscribe {
                                report.setEmailAddress(it.toString())
                                this@ankoView.clearError()
                                showValidationErrors(showErrorOnInvalidField)
                            }

                        setLeftDrawable(R.raw.icon_email)
                    }.lparams(width = matchParent, height = wrapContent) {
                        verticalMargin = dip(4, this@verticalLayout)
                    }

                    // Pressing this button does the same as the toolbar button; enableErrorDisplay
                    // is open, so subclasses can add to what a press does.
                    reportButton = ankoView({ ctx -> FormsButtonWithIcon(14, ctx, null) }, theme = 0) {
                        id = R.id.btnReport
                        setOnClickListener {
                            enableErrorDisplay()
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dip(8, this@verticalLayout)
                    }
                }.lparams(width = matchParent, height = matchParent)

                // Added last inside the RelativeLayout and sized match-parent, so it sits over the
                // whole form.
                pageView = ankoView({ ctx -> OverlayView(ctx) }, theme = 0) {
                    w0_2.V(this)
                }.lparams(width = matchParent, height = matchParent)
            }
        }
    }

    /**
     * Setting the flag before validating means later text changes keep revalidating as the user
     * types.
     */
    open fun enableErrorDisplay() {
        showErrorOnInvalidField = true
        showValidationErrors(showErrorOnInvalidField)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: FrameLayout
    ): View {
        // Not attached to parent here; the caller receives the returned root view.
        val root = inflater.inflate(R.layout.screen_report, parent, false)
        // Binds the inflated layout; a missing child view is reported by its resource name
        var missingId = R.id.container
        val container = o_2.w(R.id.container, root) as LinearLayout?
        if (container != null) {
            missingId = R.id.toolbar
            val toolbarView = o_2.w(R.id.toolbar, root)
            if (toolbarView != null) {
                val toolbar = ToolbarBinding.bind(toolbarView)
                // Assigns the lateinit binding that afterInflate depends on; the cast throws if
                // the layout's root is not a RelativeLayout.
                binding = ConversationRepository(root as RelativeLayout, container, toolbar)
                val icBack = toolbar.ic_back
                // The safe cast makes the back icon do nothing when the context is not an
                // Activity.
                icBack.setOnClickListener {
                    (requestContext as? Activity)?.onBackPressed()
                }

                val tvButton = binding.toolbar.tv_toolbar_button
                tvButton.text = tvButton.getString(R.string.report_btn_report)
                tvButton.setOnClickListener {
                    enableErrorDisplay()
                }
                return binding.root
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Does nothing when show is false, so existing errors are not removed here; only the text
     * listeners clear them.
     */
    fun showValidationErrors(show: Boolean) {
        if (show) {
            // validate(true) yields pairs of a view id and a message resource. Pairs are keyed by
            // the inner edit-text ids, so the wrapper ids would match nothing.
            for (pair in reportFormValidator.validate(true)) {
                when (pair.viewId) {
                    R.id.etReportEmail -> emailView.setError(w0_2.c0(this, pair.messageRes))
                    R.id.etReportText -> textView.setError(w0_2.c0(this, pair.messageRes))
                    else -> {

                    }
                }
            }
        }
    }
}
