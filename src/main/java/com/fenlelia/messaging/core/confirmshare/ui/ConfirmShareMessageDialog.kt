/*
 * Shows a bottom sheet that asks the user to confirm sharing a message and reports the choice
 * through the fragment result API. Clicks and cancellation are forwarded to the view model. When
 * it emits Close, the dialog posts the shared flag and the message under a fixed request key, then
 * dismisses itself.
 */
package com.fenlelia.messaging.core.confirmshare.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import at.syrodor.R
import com.fenlelia.messaging.core.common.ui.MessagingUi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ConfirmShareMessageBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfirmShareMessageDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConfirmShareMessageBinding.bind(inflater.inflate(R.layout.mc_conversation_confirm_share_dialog, container, false)).root

    override fun getTheme() = R.style.MC_Theme_ConfirmShareMessage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolved lazily on first access, using the view model factory from the shared messaging
        // configuration.
        val viewModel by viewModels<ConfirmShareMessageViewModel> { MessagingUi.messagingUiConfiguration.dependencies.viewModelFactory() }

        val binding = ConfirmShareMessageBinding.bind(view)

        // Collection runs in the fragment's lifecycleScope and pauses whenever the lifecycle drops
        // below STARTED.
        viewModel.events.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is ConfirmShareMessageViewModel.Event.Close -> {
                    // The message is passed back from the arguments so the listener knows which
                    // text the decision applies to. It is null if no such argument was supplied.
                    setFragmentResult(
                        "CONFIRM_SHARE_MESSAGE_REQUEST_KEY",
                        bundleOf(
                            "CONFIRM_SHARE_MESSAGE_RESULT_KEY" to it.shared,
                            "CONFIRM_SHARE_MESSAGE_MESSAGE" to arguments?.getString("CONFIRM_SHARE_MESSAGE_MESSAGE")
                        )
                    )
                    dismiss()
                }
            }
        }.launchIn(lifecycleScope)

        binding.toolbar.setNavigationOnClickListener { viewModel.onDoNotShareClicked() }
        // Pressing back or tapping outside the sheet counts as declining, the same as the toolbar
        // and the do-not-share button.
        dialog?.setOnCancelListener { viewModel.onDoNotShareClicked() }
        binding.shareButton.setOnClickListener { viewModel.onShareClicked() }
        binding.doNotShareButton.setOnClickListener { viewModel.onDoNotShareClicked() }
        // Without this, link spans in the message text would not respond to taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        const val requestCode = 0
    }
}
