/*
 * Maps a GetConversationInfoDto to a ConversationInfo. The ad fields become an AdInfoModel, with
 * the vertical id parsed into a Vertical. The participant fields become a ParticipantModel. The
 * blocked and me-blocked flags are copied across unchanged.
 */
package unnamed;

import at.syrodor.models.vertical.Vertical;

public final class ConversationInfoMapper implements ConversationInfoMapperProvider {
    @Override
    public final Object map(Object input) {
        // The input must be a GetConversationInfoDto, or this cast throws ClassCastException; the
        // getClass() call below makes a null input fail at once with NullPointerException.
        GetConversationInfoDto i = (GetConversationInfoDto)input;
        i.getClass();
        GetConversationInfoAdInfoDto adInfo = i.getAdInfo();

        AdInfoModel m1 = new AdInfoModel(
            adInfo.getId(),
            adInfo.getUuid(),
              adInfo.getSubject(),
              adInfo.getImageUrl(),
              adInfo.getPrice(),
            Vertical.Companion.parseVerticalId(adInfo.getVertical())
        );

        GetConversationInfoParticipantInfoDto participant = i.getParticipantInfo();

        ParticipantModel m2 = new ParticipantModel(
            participant.getUuid(),
            participant.getName(),
            participant.getAvatarUrl(),
            participant.getId()
        );

        return new ConversationInfo(
            m1,
            m2,
            i.isBlocked(),
            i.isMeBlocked()
        );
    }
}
