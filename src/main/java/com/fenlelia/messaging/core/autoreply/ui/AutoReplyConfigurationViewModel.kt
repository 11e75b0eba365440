package com.fenlelia.messaging.core.autoreply.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import autoreply.AutoReplyConfiguration
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.autoreply.data.usecase.EmptyTimeframesException
import com.fenlelia.messaging.core.autoreply.data.usecase.LoadAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.autoreply.data.usecase.SaveAutoReplyConfigurationUseCase
import java.util.TimeZone
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * View model for auto reply configuration
 */
class AutoReplyConfigurationViewModel internal constructor(
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false),
    private val autoReplyConfiguration: MutableStateFlow<AutoReplyConfiguration?> = MutableStateFlow(null),
    private val saveState: MutableStateFlow<Boolean> = MutableStateFlow(false),
    private val events: Channel<Event> = Channel(),
    private val loadAutoReplyConfiguration: LoadAutoReplyConfigurationUseCase,
    private val saveAutoReplyConfiguration: SaveAutoReplyConfigurationUseCase
) : ViewModel() {

    /**
     * Loads the current configuration of the auto reply
     *
     * First, set loading state and call [LoadAutoReplyConfigurationUseCase], when result is
     * successful loaded set [autoReplyConfiguration] with the result of [LoadAutoReplyConfigurationUseCase]
     * when result is error send a [ConversationAlertClickedTracker] with [AutoReplyLoadFailed] error
     *
     */
    fun loadAutoReplyConfiguration() {
        viewModelScope.launch {
            // Loading is cleared only after the result is handled, since send suspends until the
            // event is received.
            loadingState.value = true
            loadAutoReplyConfiguration.invoke().apply {
                onSuccess {
                    autoReplyConfiguration.value = it
                }
                onFailure {
                    events.send(ConversationAlertClickedTracker(AutoReplyLoadFailed))
                }
            }
            loadingState.value = false
        }
    }

    /**
     * Save auto reply configuration
     *
     * First, set loading state and call [SaveAutoReplyConfigurationUseCase] and wait for the result.
     *  - When result returns a successful response, then set the [saveState] to true
     *  - When the result returns an unsuccessful response then send an
     *  [ConversationAlertDismissedTracker] to the view
     *  - When the result returns a [EmptyTimeframesException] then send a [ConfirmShareMessageSentTracker]
     *  to the view
     *  - When result returns other error then send a [ConfirmShareMessageClosedTracker] to the view
     */
    fun saveAutoReplyConfiguration() {
        viewModelScope.launch {
            loadingState.value = true
            // With no loaded configuration nothing is saved and no event is sent, but the loading
            // flag still toggles.
            autoReplyConfiguration.value?.let {
                saveAutoReplyConfiguration.invoke(it).apply {
                    onSuccess {
                        // A result that arrives but reports failure is told apart from a thrown
                        // failure; only a successful one marks the state saved, which switches the
                        // state to LOADING.
                        if (!it.isSuccessful()) {
                            events.send(ConversationAlertDismissedTracker)
                        } else {
                            saveState.value = true
                        }
                    }
                    onFailure {
                        // An empty-timeframes failure gets its own event so the view can react to
                        // it apart from other errors.
                        if (it is EmptyTimeframesException) {
                            events.send(ConversationAlertClickedTracker(ConfirmShareMessageSentTracker))
                        } else {
                            events.send(ConversationAlertClickedTracker(ConfirmShareMessageClosedTracker))
                        }
                    }
                }
            }
            loadingState.value = false
        }
    }

    fun onTimeframeItemClicked(item: ConversationAlertShownTracker) {
        viewModelScope.launch {
            // Sending runs in a coroutine because the channel has no buffer and suspends until the
            // view collects the event.
            events.send(TimeframeSelected(item.day, item.from, item.to))
        }
    }

    /**
     * Order of checks matters: once saved, or before any configuration arrives, the state stays
     * LOADING even while an operation runs.
     */
    val state = combine(autoReplyConfiguration, loadingState, saveState) { config, loadingState, isSaved ->
        if (isSaved || config == null) {
            // No configuration available yet or the configuration has already been saved
            IntegrationClickedTracker.LOADING
        } else if (loadingState) {
            // A configuration is present while an operation is still running
            IntegrationClickedTracker.PROCESSING
        } else {
            // Missing fields fall back to defaults here: empty message, IMMEDIATE schedule, no
            // days, and the device's default time zone id.
            val enable = config.enabled
            val message = config.message ?: ""
            val scheduleType = config.scheduleType ?: AutoReplyScheduleType.IMMEDIATE
            val daysOfTheWeek = config.timeframes?.daysOfTheWeek ?: emptyMap()
            val timezone = config.timeframes?.timezone ?: TimeZone.getDefault().id

            val timeFrames = buildTimeframes(
                timezone = timezone,
                daysOfTheWeek = daysOfTheWeek
            )

            // State is success if the auto reply configuration is not loading and when auto reply configuration
            // is on initial state (not saved)
            IntegrationInputTriggerShownTracker(
                enable = enable,
                message = message,
                scheduleType = scheduleType,
                timeFrames = timeFrames
            )
        }
    }

    private fun buildTimeframes(timezone: String, daysOfTheWeek: Map<String, List<String>>) =
        arrayListOf<String>().apply {
            daysOfTheWeek.forEach {
                // Each entry concatenates time zone, day key and the joined values with no
                // separator, e.g. zone "UTC", key "MON" and ["9", "17"] give "UTCMON9, 17".
                val timeFrame = "$timezone${it.key}${it.value.joinToString()}"
                add(timeFrame)
            }
        }
}
