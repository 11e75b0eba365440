/*
 * A dialog fragment for picking a from and to time for one day's auto-reply window. onCreateDialog
 * reads the day and both times from saved state or arguments, then wires each text field through
 * setupTimeField. Each field's callback writes the picked millis back into startTime or endTime
 * and hides the range error. onSaveInstanceState writes both values back out so they come back
 * after recreation.
 */
package com.fenlelia.messaging.core.autoreply.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import at.syrodor.FragmentTagFactory
import at.syrodor.R
import com.fenlelia.messaging.core.common.ui.MessagingUi
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import databinding.TimeframeDialogBinding
import dialog.DialogBuilder
import java.text.DateFormat
import java.util.Calendar

class TimeSelectionDialogFragment : DialogFragment() {

    /**
     * Short-style time format for the default locale, used to render each field's current value.
     */
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    val dayNameProvider = MessagingUi.messagingUiConfiguration.config.conversationDataSource
    lateinit var binding: TimeframeDialogBinding
    /**
     * Key taken from the arguments, used only to look up the day's display name.
     */
    var day: String? = null
    var startTime: Long = 0
    var endTime: Long = 0

    fun setupTimeField(
        field: TextInputLayout,
        timeMillis: Long,
        is24Hour: Boolean,
        onTimeChanged: (Long) -> Unit
    ) {
        // The tag combines TAG_PICKER with the field's view id, so the From and To fields each
        // look up their own picker.
        val pickerTag = FragmentTagFactory.makeTag(TAG_PICKER, field.id)

        // One Calendar per field is handed to both the picker callback and the click listener, so
        // they read and change the same instance.
        val mcDate = Calendar.getInstance()
        mcDate.timeInMillis = timeMillis

        val showTime = mcDate.timeInMillis
        val timeStr = timeFormat.format(showTime)
        val editText = field.editText
        editText?.setText(timeStr)

        // A picker found under this tag is one the child fragment manager still holds, for example
        // after recreation, so the new TimePickerCallback is bound to this field's EditText and
        // calendar.
        val picker = childFragmentManager.findFragmentByTag(pickerTag) as? MaterialTimePicker
        picker?.l?.add(TimePickerCallback(editText, this, picker, mcDate, onTimeChanged))

        val listener = TimeFieldClickListener(this, is24Hour, mcDate, pickerTag, onTimeChanged, editText)
        field.setEndIconOnClickListener(listener)
        editText?.setOnClickListener(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments == null) dismiss()

        // Follows the device's 12/24-hour setting and is passed on to each field's click listener.
        val is24Hour = android.text.format.DateFormat.is24HourFormat(context)

        val dayNames = dayNameProvider.dayNames()
        // Today at 00:00 and 23:59, with seconds left as they were; both values are only formatted
        // into the range error message.
        val mcMinTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }.time
        val mcMaxTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }.time
        day = arguments?.getString(TIMEFRAME_KEY_DAY)
        // Prefers a saved value, then the argument, then UNSET, which is 0.
        startTime = savedInstanceState?.getLong(TIMEFRAME_KEY_START_TIME)
            ?: arguments?.getLong(TIMEFRAME_KEY_START_TIME)
            ?: UNSET.toLong()
        endTime = savedInstanceState?.getLong(TIMEFRAME_KEY_END_TIME)
            ?: arguments?.getLong(TIMEFRAME_KEY_END_TIME)
            ?: UNSET.toLong()
        val dialogView = layoutInflater.inflate(R.layout.mc_auto_reply_timeframe_dialog, /* root= */ null, false)
        binding = TimeframeDialogBinding.bind(dialogView)
        // The day's display name is looked up from dayNames by the day key.
        binding.mcAutoReplyDialogDayText.setText(dayNames[day])
        val msgErorr =  getString(
            R.string.mc_auto_reply_time_range_dialog_error_message,
            DateFormat.getTimeInstance(DateFormat.SHORT).format(mcMinTime),
            DateFormat.getTimeInstance(DateFormat.SHORT).format(mcMaxTime)
        )
        // The error text is set up front; either field's onTimeChanged hides the error again and
        // clears the To field's error.
        binding.mcAutoReplyDateRangeError.text =  msgErorr
        setupTimeField(
            field = binding.mcAutoReplyTimeframeFromField,
            timeMillis = startTime,
            is24Hour = is24Hour,
            onTimeChanged = { timeMillis ->
                startTime = timeMillis
                binding.mcAutoReplyTimeframeToField.error = null
                binding.mcAutoReplyDateRangeError.visibility = View.GONE
            }
        )

        setupTimeField(
            field = binding.mcAutoReplyTimeframeToField,
            timeMillis = endTime,
            is24Hour = is24Hour,
            onTimeChanged = { timeMillis ->
                endTime = timeMillis
                savedInstanceState?.putLong(TIMEFRAME_KEY_END_TIME, timeMillis)
                binding.mcAutoReplyTimeframeToField.error = null
                binding.mcAutoReplyDateRangeError.visibility = View.GONE
            }
        )

        // The OK button goes to OkClickListener, and the show listener gets both the dialog and
        // this fragment.
        val topBuilder = DialogBuilder(requireContext())
        val alertController = topBuilder.params
        alertController.r = binding.root
        topBuilder.setPositiveButton(R.string.mc_dialog_ok, OkClickListener())
        topBuilder.setNegativeButton(R.string.mc_dialog_cancel, null)
        alertController.m = false
        val alertDialog = topBuilder.create()
        val alertDialog1 = alertDialog
        alertDialog1.setOnShowListener(DialogShowListener(alertDialog1, this))

        return alertDialog
    }

    /**
     * Writes under the same keys that onCreateDialog reads first, so picked times outlive
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(TIMEFRAME_KEY_START_TIME, startTime)
        outState.putLong(TIMEFRAME_KEY_END_TIME, endTime)
    }

    companion object {
        /**
         * Fallback when neither saved state nor arguments hold a time.
         */
        internal const val UNSET = 0
        const val TIMEFRAME_KEY_START_TIME = "startTime"
        const val TIMEFRAME_KEY_END_TIME = "endTime"
        const val TIMEFRAME_KEY_DAY = "day"
        private const val TAG_PICKER = "tag_picker_"
    }
}
