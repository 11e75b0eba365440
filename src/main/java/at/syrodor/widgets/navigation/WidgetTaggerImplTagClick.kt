package at.syrodor.widgets.navigation

import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger
import unnamed.TaggingDataModel

/**
 * Null taggingData still reaches every tracker, each getting a null section. Welredor and Pulse
 * share CLICK here, unlike impressions.
 */
suspend fun WidgetTaggerImpl.WidgetTaggerImplTagClick(taggingData: TaggingDataModel?) {
    // Welredor receives only its userEvents list, not the whole welredor section.
    tagWelredorUserEvents(taggingData?.welredor?.userEvents, WelredorTaggingDataModelEventType.CLICK)
    tagPianoEvents(taggingData?.piano, PianoTaggingDataModelEventType.CLICK)
    tagPulseEvents(taggingData?.pulse, PulseTaggingDataModelEventType.CLICK)
    tagAdjustEvents(taggingData?.adjust, AdjustTaggingDataModelEventType.CLICK)
    tagBrazeEvents(taggingData?.braze, BrazeTaggingDataModelEventType.CLICK)
    tagSegmentEvents(taggingData?.segment, SegmentTaggingDataModelEventTrigger.CLICK)
}
