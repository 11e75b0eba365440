/*
 * Shows a bottom sheet where the auto-reply settings are edited, with the form state held in a
 * view model. onCreateView inflates the layout and registers a listener for time results from
 * child fragments. onViewCreated connects the switch, text fields, list and buttons to listener
 * objects and the view model, then collects two flows while the fragment is at least STARTED. The
 * events flow moves the screen between loading, filled-in form and saved. The uiState flow opens
 * the time picker or reports errors, and toggleContentVisibility switches between the progress bar
 * and the form.
 */
package com.fenlelia.messaging.core.autoreply.ui

import alerts.MessageDialogBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.utils.h_2
import at.syrodor.R
import at.syrodor.aza.TextChangeWatcher
import at.syrodor.convenience.platform.view.ViewTextWatcher
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.AutoReplyConfigurationBinding
import formatting.AutoReplyFormatting
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import notice.BottomNotice
import timeframes.TimeframesAdapter
import touch.TextFieldTouchListener
import java.text.DateFormat

internal class AutoReplyConfigurationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Lazy delegate, so the view model and its factory are created on first access, which is in
     * onViewCreated.
     */
    val viewModel: AutoReplyConfigurationViewModel by viewModels {
        d_2.a.uiOptions
        AutoReplyViewModelFactory(this, null, 0)
    }

    // Reading the messaging configuration fails early while it has not been initialised.
    val timeFormat: DateFormat = run {
        d_2.a.uiOptions
        // SHORT time style in the default locale; it is built once with the fragment and passed to
        // the timeframe adapter for formatting rows.
        DateFormat.getTimeInstance(DateFormat.SHORT)
    }
    val idHelper = run {
        d_2.a.uiOptions
        h_2()
    }

    override fun getTheme(): Int {
        return R.style.MC_Theme_AutoReplyConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before any child fragment is shown, with this fragment as lifecycle owner.
        // showTimeSelectionDialog shows its dialog on the same childFragmentManager, so a result
        // posted under "startEndTimeKey" reaches TimeResultListener.
        childFragmentManager
            .setFragmentResultListener(
                "startEndTimeKey",
                this,
                TimeResultListener(this)
            )
        val view = inflater.inflate(R.layout.mc_auto_reply_configuration_fragment, container, false)
        // bind returns the same inflated view, and onViewCreated binds it again to reach the child
        // views.
        return AutoReplyConfigurationBinding.bind(view).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.apply {
            // The sheet opens fully expanded and cannot be dragged, so swiping cannot close it.
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        val binding = AutoReplyConfigurationBinding.bind(view)

        with(binding) {
            val dropdown = scheduleDropdown
            val list = timeframesList
            toolbar.setNavigationOnClickListener(
                DialogClickListener(this@AutoReplyConfigurationBottomSheetDialog, 1)
            )

            enable.setOnCheckedChangeListener(
                EnableSwitchListener(this@AutoReplyConfigurationBottomSheetDialog, view)
            )

            message.editText?.apply {
                setOnTouchListener(TextFieldTouchListener())

                addTextChangedListener(TextChangeWatcher(this@AutoReplyConfigurationBottomSheetDialog, 5))
            }

            timeZone.editText?.addTextChangedListener(
                ViewTextWatcher(this@AutoReplyConfigurationBottomSheetDialog, view)
            )

            d_2.a.uiOptions
            // Row clicks and row switch toggles go straight to the view model through method
            // references, so the adapter holds no edit state of its own.
            val adapter = TimeframesAdapter(
                viewModel::onTimeframeItemClicked,
                viewModel::onTimeframeSwitchClicked,
                timeFormat,
                idHelper
            )
            list.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                this.adapter = adapter
            }

            fab.setOnClickListener(
                DialogClickListener(this@AutoReplyConfigurationBottomSheetDialog, 0)
            )

            // flowWithLifecycle stops collecting when the fragment drops below STARTED and starts
            // again when it returns, so no events are handled while the fragment is stopped.
            viewModel
                .events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { event ->
                    when (event) {
                        AutoReplyScreenState.Saved -> {
                            // The result is posted to the parent manager before dismiss(), so the
                            // settings screen that listens for this key is told to refresh while
                            // this sheet still exists.
                            parentFragmentManager.setFragmentResult(
                                "AutoRepliesSettingsBottomSheetDialog",
                                bundleOf("update" to true)
                            )
                            dismiss()
                        }

                        AutoReplyScreenState.Loading -> {
                            toggleContentVisibility(this, true)
                        }

                        is AutoReplyContent -> {
                            adapter.submitList(event.items)
                            val enableSwitch = event.enabled
                            val messageText = event.message
                            val schedule = event.scheduleType
                            val timeZone1 = event.timeZone

                            // Runs before the per-field visibility below, because
                            // toggleContentVisibility(false) makes every form part visible. The
                            // enable-dependent lines that follow then hide the parts that should
                            // stay hidden.
                            toggleContentVisibility(this, false)

                            enable.apply {
                                isChecked = enableSwitch
                                jumpDrawablesToCurrentState()
                            }

                            message.apply {
                                isVisible = enableSwitch

                                editText?.apply {
                                    // setText would fire the text-changed listener added above and
                                    // move the cursor. Comparing first skips that when the view
                                    // model echoes back what the user just typed.
                                    if (this.text.toString() != messageText) {
                                        this.setText(messageText)
                                    }

                                    // The default message appears as a hint only while the field
                                    // is empty. Once any text exists the hint is cleared.
                                    hint = if (this.text.isEmpty()) {
                                        getString(R.string.mc_auto_reply_message_default)
                                    } else {
                                        ""
                                    }
                                }
                            }

                            val context1 = requireContext()
                            // A new adapter is set on each content update, built from the event's
                            // time zone.
                            dropdown.setAdapter(AutoReplyDropdownAdapter(context1, timeZone1))

                            val context = requireContext()
                            val schedule1 = AutoReplyFormatting.scheduleTypeText(context, schedule)

                            if (dropdown.text.toString() != schedule1) {
                                // The false argument turns off filtering, so setting the text does
                                // not open the suggestion list.
                                dropdown.setText(schedule1, false)
                            }

                            timeZone.isVisible = enableSwitch
                            sending.isVisible = enableSwitch
                            // The timeframe list needs both conditions. For example, enabled with
                            // a schedule other than TIMEFRAME hides the list, and disabled with
                            // TIMEFRAME hides it too.
                            list.isVisible = (enableSwitch && schedule == AutoReplyScheduleType.TIMEFRAME)
                        }
                    }
                }
                .launchIn(lifecycleScope)

            viewModel
                .uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { uiState ->
                    when (uiState) {
                        is AutoReplyTimeSelectionEvent -> {
                            // The requested day and the start and end times go to the time dialog
                            // as fragment arguments, so they survive the dialog being recreated.
                            val bundle = bundleOf(
                                "day" to uiState.day,
                                "startTime" to uiState.startTime.time,
                                "endTime" to uiState.endTime.time
                            )
                            showTimeSelectionDialog(bundle)
                        }

                        is AutoReplyErrorEvent -> {
                            // Hides the progress bar so that the form behind the error dialog is
                            // visible.
                            toggleContentVisibility(this, false)

                            when (uiState.error) {
                                is AutoReplyFetchError -> {
                                    // A load failure leaves nothing to edit, so the sheet closes
                                    // after showing the message. Save and empty-timeframe errors
                                    // below keep the sheet open so the user can correct the input
                                    // and try again.
                                    showErrorDialog(R.string.mc_auto_reply_error_fetch_message)
                                    dismiss()
                                }

                                is AutoReplySaveError -> {
                                    showErrorDialog(R.string.mc_auto_reply_error_save_message)
                                }

                                is AutoReplyEmptyTimeframesError -> {
                                    showErrorDialog(R.string.mc_auto_reply_schedule_empty_timeframes_error)
                                }
                            }
                        }

                        AutoReplyGenericError -> {
                            // Shown on the root view of the whole window rather than inside the
                            // sheet's layout.
                            BottomNotice
                                .make(
                                    root.rootView,
                                    getString(R.string.mc_generic_error_message),
                                    0,
                                )
                                .show()
                        }
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    private fun AutoReplyConfigurationBinding.showTimeSelectionDialog(args: Bundle) {
        TimeSelectionDialog().apply {
            arguments = args
        }.show(
            childFragmentManager,
            "TimeSelectionDialog"
        )
    }

    fun showErrorDialog(
        @StringRes messageResId: Int
    ) {
        // Not cancelable, so back presses and taps outside do not close it; only the OK button
        // does.
        MessageDialogBuilder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(R.string.mc_dialog_ok, null)
            .setCancelable(false)
            .show()
    }

    /**
     * A true value shows only the progress bar. A false value shows every form part, including
     * parts that callers may then hide again according to the current content.
     */
    fun toggleContentVisibility(binding: AutoReplyConfigurationBinding, show: Boolean) {
        with(binding) {
            progressBar.isVisible = show
            enable.isVisible = !show
            enabled.isVisible = !show
            timeZone.isVisible = !show
            message.isVisible = !show
            timeframesList.isVisible = !show
            sending.isVisible = !show
            fab.isVisible = !show
        }
    }
}
