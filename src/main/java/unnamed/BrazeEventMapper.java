/*
 * Maps a tagging DTO to its model, matching the event type by constant name; a name missing from
 * the model enum makes valueOf throw.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType;

public final class BrazeEventMapper implements ListingCallback {
    @Override
    public final Object transform(Object obj) {
        BrazeTaggingDataDto input = (BrazeTaggingDataDto) obj;
        return new BrazeTaggingDataModel(BrazeTaggingDataModelEventType.valueOf(input.getEventType().name()), input.getCardId());
    }
}
