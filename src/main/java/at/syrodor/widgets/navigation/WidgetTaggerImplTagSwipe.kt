/*
 * A swipe is tagged only for Piano, Pulse and Segment, each with its SWIPE type. A null
 * taggingData still reaches all three as null sections.
 */
package at.syrodor.widgets.navigation

import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger
import unnamed.TaggingDataModel

fun WidgetTaggerImpl.WidgetTaggerImplTagSwipe(taggingData: TaggingDataModel?) {
    tagPianoEvents(taggingData?.piano, PianoTaggingDataModelEventType.SWIPE)
    tagPulseEvents(taggingData?.pulse, PulseTaggingDataModelEventType.SWIPE)
    tagSegmentEvents(taggingData?.segment, SegmentTaggingDataModelEventTrigger.SWIPE)
}
