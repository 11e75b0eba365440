/*
 * Sends load events to Piano, Pulse, Adjust and Segment through the shared taggers, then calls the
 * Braze tracker directly. It logs Braze custom events and sets Braze user interests, but only
 * entries whose eventType is LOAD.
 */
package at.syrodor.widgets.navigation

import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType
import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger
import unnamed.BrazeEventProperties
import unnamed.TaggingDataModel

/**
 * Unlike click and impression, this path is not suspending and sends no Welredor events.
 */
fun WidgetTaggerImpl.WidgetTaggerImplTagLoad(taggingData: TaggingDataModel?) {
    tagPianoEvents(taggingData?.piano, PianoTaggingDataModelEventType.LOAD)
    tagPulseEvents(taggingData?.pulse, PulseTaggingDataModelEventType.LOAD)
    tagAdjustEvents(taggingData?.adjust, AdjustTaggingDataModelEventType.LOAD)
    tagSegmentEvents(taggingData?.segment, SegmentTaggingDataModelEventTrigger.LOAD)
    // If brazeCustomEvents is null or has no LOAD entries, no Braze event is logged. Each match is
    // logged once, in list order.
    taggingData?.brazeCustomEvents?.filter { it.eventType == BrazeCustomTaggingModelEventType.LOAD }
        ?.forEach { event -> // execute all braze custom events associated with this trigger
            val eventProperties =
                BrazeEventProperties().apply {
                    event.eventProperties.let {
                        // Every key of the event's properties becomes an attribute with its value
                        // as stored. toMap keeps the last value if a key repeats. An object with
                        // no keys gives an empty BrazeEventProperties.
                        it.keys()
                            .asSequence()
                            .map { key ->
                                Pair(key, it.get(key))
                            }
                            .toMap()
                            .forEach { entry ->
                                this.addAttribute(entry.key, entry.value)
                            }
                    }
                }
            // The event is logged under its own eventName with the copied attributes.
            brazeTracker.logTaggedEvent(event.eventName, eventProperties)
        }
    // Each LOAD interest sets one custom attribute from interestKey, lastInterestKey and value; a
    // null list sets nothing.
    taggingData?.brazeUserInterests?.filter { it.eventType == BrazeCustomTaggingModelEventType.LOAD }
        ?.forEach { event -> // execute all braze user interests associated with this trigger
            brazeTracker.setCustomAttribute(event.interestKey, event.lastInterestKey, event.value)
        }
}
