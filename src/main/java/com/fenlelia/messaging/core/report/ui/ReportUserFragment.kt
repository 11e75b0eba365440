/*
 * Runs the report-user screen: a view model is built from three IDs in saved state plus
 * repositories from the object locator, wrapping one use case that submits reports and one that
 * loads report reasons. Once the view exists, the layout is bound, the toolbar and submit button
 * are set up, and view states are collected while the fragment is started. Each state is mirrored
 * into the views: progress, form visibility, the required-field error and the reasons dropdown. A
 * state carrying a result opens a single non-cancelable dialog, which offers to block the partner
 * when the success result has a partner ID. finishWithResult closes the host activity and returns
 * the blocked partner ID when one is given.
 */
package com.fenlelia.messaging.core.report.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.model.y_2
import at.syrodor.R
import com.fenlelia.messaging.core.common.utils.viewModel
import com.fenlelia.messaging.core.report.data.usecase.ReportReasonsUseCase
import com.fenlelia.messaging.core.report.data.usecase.ReportUserUseCase
import com.bumptech.glide.messagingUiConfiguration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lambdas.MergedLambda
import on.ReportUserBinding

class ReportUserFragment : Fragment(R.layout.mc_report_user_fragment) {

    // Ensures the result dialog is shown only once.
    var resultShown = false

    val viewModel by viewModel(
        "ViewModelProducerDefaultKey" + ReportUserViewModel::class.java.name,
        messagingUiConfiguration.objectLocator.provideCoroutineContext()
    ) {
        val objectLocator = messagingUiConfiguration.objectLocator
        // All three IDs must be present in the saved-state handle, because `!!` throws
        // NullPointerException if any is missing.
        val partnerId = savedStateHandle.get<String>("PARTNER_ID")!!
        val itemId = savedStateHandle.get<String>("ITEM_ID")!!
        val itemType = savedStateHandle.get<String>("ITEM_TYPE")!!
        ReportUserViewModel(
            scope,
            savedStateHandle,
            partnerId,
            itemId,
            itemType,
            ReportUserUseCase(
                objectLocator.provideReportRepository(),
                objectLocator.provideUserRepository(),
                y_2(objectLocator.provideConversationRepository(), objectLocator.configuration),
                MergedLambda(8)
            ),
            ReportReasonsUseCase(
                objectLocator.provideUserRepository(),
                objectLocator.provideReportRepository(),
                objectLocator.provideReportReasonsCache()
            ),
            objectLocator.provideTrackerManager()
        )
    }

    override fun onViewCreated(viewRoot: View, savedInstanceState: Bundle?) {
        val binding = ReportUserBinding.bind(viewRoot)

        // `as?` yields null for any other host, so toolbar setup is skipped there.
        val activity = activity as? AppCompatActivity
        activity?.apply {
            setSupportActionBar(binding.topBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val reasonsAdapter = ReportReasonsAdapter(requireContext(), android.R.layout.simple_list_item_1)
        // Starts empty, so an empty first reasons list causes no rebuild and a non-empty one fills
        // the dropdown.
        reasonsAdapter.data = emptyList()
        binding.reportReasonsAutocomplete.setAdapter(reasonsAdapter)

        // The listener gets the fragment and the binding, so the submit handling can read the form
        // views.
        binding.reportUserSubmitButton.setOnClickListener(SubmitClickListener(this, binding))

        val required = getString(R.string.mc_report_user_required_field_error)
        // Collection pauses when the lifecycle falls below STARTED and resumes once the fragment
        // is started again.
        viewModel.viewStates.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                binding.reportUserProgress.isVisible = state.showInProgress
                binding.reportUserFormGroup.isVisible = state.showForm

                // Null clears an error that an earlier state set.
                binding.reportUserDetails.error = if (state.showRequiredError) required else null

                // ReportReason is a data class, so lists compare by content; states that only
                // change progress or errors leave the dropdown alone.
                if (reasonsAdapter.data != state.reportReasons) {
                    reasonsAdapter.data = state.reportReasons
                    // `data` keeps the last list for the comparison above, while clear and addAll
                    // replace the entries the dropdown shows.
                    reasonsAdapter.clear()
                    reasonsAdapter.addAll(state.reportReasons)
                    reasonsAdapter.notifyDataSetChanged()
                }

                // Any later emission with a non-null result is ignored once a dialog has opened.
                if (!resultShown && state.result != null) {
                    resultShown = true
                    when (val result = state.result) {
                        is ReportResultSuccess -> {
                            val partnerId = result.partnerId
                            val builder = MaterialAlertDialogBuilder(requireContext()).apply {
                                // The dialog cannot be dismissed from outside, so it closes only
                                // through its buttons and their listeners.
                                setCancelable(false)
                                setTitle(R.string.mc_report_user_submit_result_dialog_title)
                                // A partner ID adds a block button plus cancel; without one, only
                                // an OK button is offered.
                                if (partnerId != null) {
                                    setMessage(R.string.mc_report_user_submit_result_dialog_success_message_block_user)
                                    setPositiveButton(R.string.mc_report_user_submit_result_dialog_block_button, BlockUserClickListener(this@ReportUserFragment, partnerId))
                                    setNegativeButton(R.string.mc_report_user_submit_result_dialog_cancel_button, ReportResultClickListener(this@ReportUserFragment, 0))
                                } else {
                                    setMessage(R.string.mc_report_user_submit_result_dialog_success_message)
                                    setPositiveButton(R.string.mc_dialog_ok, ReportResultClickListener(this@ReportUserFragment, 1))
                                }
                            }
                            builder.show()
                        }
                        is ReportResultFailure -> {
                            MaterialAlertDialogBuilder(requireContext()).apply {
                                setCancelable(false)
                                setTitle(R.string.mc_report_user_submit_result_dialog_title)
                                setMessage(R.string.mc_report_user_submit_result_dialog_error_message)
                                setPositiveButton(R.string.mc_dialog_ok, ReportResultClickListener(this@ReportUserFragment, 2))
                            }.show()
                        }
                    }
                }

                // Shows a generic error toast and closes the screen without setting a result.
                if (state.finishWithCancel) {
                    Toast.makeText(context, R.string.mc_generic_error_message, Toast.LENGTH_SHORT).show()
                    finishWithResult(null)
                }
            }.launchIn(lifecycleScope)
    }

    fun finishWithResult(blockedPartnerId: String?) {
        // If the fragment is detached, activity is null, and nothing is set or finished.
        val report: Activity? = activity
        if (blockedPartnerId != null) {
            // Result code 102 carries the blocked ID under PARTNER_ID; with null, no result is set
            // and the activity returns its default result.
            report?.setResult(102, Intent().putExtra("PARTNER_ID", blockedPartnerId))
        }
        activity?.finish()
    }
}
