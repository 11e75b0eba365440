/*
 * Converts a TaggingEventInput into a BrazeUserInterestModel, copying both interest keys and the
 * value and matching the event type by enum name.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType;

public final class BrazeTaggingEventMapper implements MessageStateMarker {
    @Override
    public final Object transform(Object obj) {
        TaggingEventInput taggingEventInput = (TaggingEventInput) obj;
        taggingEventInput.getClass();
        // valueOf throws IllegalArgumentException if the input type's name has no matching
        // constant.
        return new BrazeUserInterestModel(BrazeCustomTaggingModelEventType.valueOf(taggingEventInput.getEventType().name()), taggingEventInput.getInterestKey(), taggingEventInput.getLastInterestKey(), taggingEventInput.getValue());
    }
}
