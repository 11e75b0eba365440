/*
 * Lets a user report a partner. The fragment reads partner id, item type and item id from its
 * arguments, gets a ReportUserPresenter from MessagingUI.objectLocator, registers it, and serves
 * as that presenter's Ui through the callbacks it overrides: showForm, showProgress,
 * showReasonsRequiredError, showGenericError and the two result dialogs. The submit button sends
 * the chosen reason position and the details text to the presenter. The position, the details text
 * and which result dialog is open are kept across recreation through the saved instance state.
 * Confirming either dialog finishes the activity.
 */
package com.oblera.domain.messaging.ui.reportuser

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.conversation.ConversationActivity
import com.oblera.domain.messaging.ui.presenters.ReportUserPresenter
import unnamed.KeyboardHider
import unnamed.isTablet
import androidx.appcompat.app.AppCompatActivity

class ReportUserFragment : BaseSupportV4Fragment(), ReportUserPresenter.Ui {

    /**
     * Each flag is set once its result dialog is shown. Both flags are saved and restored, so a
     * dialog that was open before recreation is shown again.
     */
    private var errorDialogVisible = false
    private var successDialogVisible = false
    /**
     * Index into the reasons list passed to showForm. The value -1 means nothing was picked, and
     * submitReport receives it until the user selects an item.
     */
    private var selectedReasonPosition = -1

    private lateinit var presenter: ReportUserPresenter

    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: ProgressBar
    private lateinit var reasonsDropDownTextInput: TextInputLayout
    private lateinit var reasonsDropDown: AutoCompleteTextView
    private lateinit var fieldDetailsTextInput: TextInputLayout
    private lateinit var buttonSubmit: Button
    private lateinit var formGroup: Group

    /**
     * Must run before any method that touches these lateinit views, or they throw
     * UninitializedPropertyAccessException; onViewCreated calls it first.
     */
    private fun initUiComponents(view: View) {
        toolbar = view.findViewById(R.id.mc_inbox_toolbar)
        progressBar = view.findViewById(R.id.mc_report_user_progress)
        reasonsDropDownTextInput = view.findViewById(R.id.mc_report_user_reasons)
        reasonsDropDown = view.findViewById(R.id.mc_report_user_reasons_autocomplete)
        fieldDetailsTextInput = view.findViewById(R.id.mc_report_user_details)
        buttonSubmit = view.findViewById(R.id.mc_report_user_submit_button)
        formGroup = view.findViewById(R.id.mc_report_user_form_group)
    }

    /**
     * Casts the host to AppCompatActivity so the toolbar from this layout becomes the action bar.
     */
    private fun setupToolbar() {
        activity?.let { activity ->
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(toolbar)
                if (!context.isTablet() || activity is ConversationActivity) { // in Tablets we set it only inside ConversationActivity
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    /**
     * Both result dialogs' OK buttons end here.
     */
    override fun exitScreen() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null an empty bundle is read, so the presenter is still assigned and
        // receives null ids.
        (arguments ?: Bundle()).let {
            val partnerId = it.getString(PARTNER_ID_KEY)
            val itemType = it.getString(ITEM_TYPE_KEY)
            val itemId = it.getString(ITEM_ID_KEY)
            presenter =
                    MessagingUI.objectLocator.provideReportUserPresenter(
                        this, partnerId, itemType, itemId
                    )
            addPresenter(presenter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mc_report_user_fragment, container, false)
    }

    /**
     * The details text is saved only when the input has an edit text with text. The reason
     * position and both dialog flags are always saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fieldDetailsTextInput.editText?.text?.let { text -> outState.putString(
            InstanceStateReportDetailsTextKey, text.toString()
        ) }
        outState.putInt(InstanceStateReportReasonPositionKey, selectedReasonPosition)
        outState.putBoolean(InstanceStateSuccessDialogVisible, successDialogVisible)
        outState.putBoolean(InstanceStateErrorDialogVisible, errorDialogVisible)
    }

    /**
     * The item listener only records the position. The submit click passes that position and the
     * current details text to the presenter, which decides what the Ui shows next.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents(view)
        setupToolbar()
        reasonsDropDown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                selectedReasonPosition = position
            }
        buttonSubmit.setOnClickListener {
            presenter.submitReport(
                selectedReasonPosition, fieldDetailsTextInput.editText?.text.toString()
            )
        }
    }

    /**
     * Runs after onViewCreated, so the views already exist. When both flags are set, the success
     * dialog wins; showing a dialog again sets its flag again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { savedInstanceState ->
            fieldDetailsTextInput.editText?.setText(
                savedInstanceState.getString(InstanceStateReportDetailsTextKey)
            )
            selectedReasonPosition =
                savedInstanceState.getInt(InstanceStateReportReasonPositionKey)
            successDialogVisible = savedInstanceState.getBoolean(InstanceStateSuccessDialogVisible)
            errorDialogVisible = savedInstanceState.getBoolean(InstanceStateErrorDialogVisible)
        }
        when {
            successDialogVisible -> showReportSuccessMessage()
            errorDialogVisible -> showReportErrorMessage()
            else -> {}
        }
    }

    /**
     * While a result dialog is pending the form stays hidden, so reasons loaded after recreation
     * do not reappear behind it. Otherwise the dropdown lists each reason's text in list order, so
     * positions match list indices: with reasons [Spam, Abuse], picking "Abuse" gives
     * selectedReasonPosition 1.
     */
    override fun showForm(reasons: List<ReportReason>) {
        when{
            successDialogVisible || errorDialogVisible -> {
                formGroup.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
            else -> {
                context?.let { context ->
                    reasonsDropDown.setAdapter(
                        ArrayAdapter(
                            context, android.R.layout.simple_list_item_1, reasons.map { it.text })
                    )
                }
                formGroup.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }

    }

    /**
     * The details in e are not shown; a fixed short toast is used instead.
     */
    override fun showGenericError(e: UiError) {
        Toast.makeText(context, R.string.mc_generic_error_message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the keyboard and clears an earlier required-reason error before swapping the form for
     * the progress bar.
     */
    override fun showProgress() {
        activity?.let { KeyboardHider(it).hideKeyboard() }
        reasonsDropDownTextInput.error = null
        formGroup.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun showReasonsRequiredError() {
        reasonsDropDownTextInput.error = getString(R.string.mc_report_user_required_field_error)
    }

    /**
     * The dialog is not cancelable, so it closes only through OK, which finishes the activity. The
     * flag is set only when there is an activity to host the dialog.
     */
    override fun showReportErrorMessage() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.mc_report_user_submit_result_dialog_title)
                .setMessage(R.string.mc_report_user_submit_result_dialog_error_message)
                .setPositiveButton(
                    R.string.mc_dialog_ok,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            exitScreen()
                        }
                    }
                )
                .setCancelable(false)
                .show()
            errorDialogVisible = true
        }
    }

    /**
     * Follows the same non-cancelable flow as the error dialog. Setting successDialogVisible keeps
     * the form hidden in showForm and brings this dialog back after restore.
     */
    override fun showReportSuccessMessage() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.mc_report_user_submit_result_dialog_title)
                .setMessage(R.string.mc_report_user_submit_result_dialog_success_message)
                .setPositiveButton(
                    R.string.mc_dialog_ok,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            exitScreen()
                        }
                    }
                )
                .setCancelable(false)
                .show()
            successDialogVisible = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val PARTNER_ID_KEY = "PARTNER_ID"
        const val ITEM_TYPE_KEY = "ITEM_TYPE"
        const val ITEM_ID_KEY = "ITEM_ID"
        private const val InstanceStateReportDetailsTextKey = "InstanceStateReportDetailsTextKey"
        private const val InstanceStateReportReasonPositionKey = "InstanceStateReportReasonPositionKey"
        private const val InstanceStateSuccessDialogVisible = "InstanceStateSuccessDialogVisible"
        private const val InstanceStateErrorDialogVisible = "InstanceStateErrorDialogVisible"

        /**
         * The activity uses this tag to look up an existing instance before it creates a new one.
         */
        val TAG: String = ReportUserFragment::class.java.simpleName
        /**
         * The bundle may be null; in that case onCreate reads an empty bundle instead.
         */
        fun newInstance(bundle: Bundle?): ReportUserFragment {
            return ReportUserFragment().apply { arguments = bundle }
        }
    }
}
