/*
 * Forwards each tracker section of the tagging data to that tracker's tagger, with the impression
 * event type for that tracker. A null taggingData still makes all six calls, each with a null
 * section.
 */
package at.syrodor.widgets.navigation

import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger
import unnamed.TaggingDataModel

/**
 * Several trackers name an impression differently: Welredor, Pulse, Adjust and Segment use VIEW,
 * while Piano and Braze use IMPRESSION.
 */
suspend fun WidgetTaggerImpl.WidgetTaggerImplTagImpression(taggingData: TaggingDataModel?) {
    // Only the userEvents list of the welredor section is passed, so other welredor fields play no
    // part in impressions.
    tagWelredorUserEvents(taggingData?.welredor?.userEvents, WelredorTaggingDataModelEventType.VIEW)
    tagPianoEvents(taggingData?.piano, PianoTaggingDataModelEventType.IMPRESSION)
    tagPulseEvents(taggingData?.pulse, PulseTaggingDataModelEventType.VIEW)
    // Adjust is called here, unlike the swipe path, which skips Adjust and Braze.
    tagAdjustEvents(taggingData?.adjust, AdjustTaggingDataModelEventType.VIEW)
    tagBrazeEvents(taggingData?.braze, BrazeTaggingDataModelEventType.IMPRESSION)
    tagSegmentEvents(taggingData?.segment, SegmentTaggingDataModelEventTrigger.VIEW)
}
