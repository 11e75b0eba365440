package unnamed;

import at.syrodor.models.vertical.Vertical;

public final class ConversationInfoMapper implements ConversationInfoMapperProvider {
    @Override
    public final Object map(Object input) {
        // Input must be a GetConversationInfoDto. A null input, adInfo or participantInfo throws
        // rather than giving a partial result.
        GetConversationInfoDto i = (GetConversationInfoDto)input;
        i.getClass();
        GetConversationInfoAdInfoDto adInfo = i.adInfo;

        // The vertical arrives as a raw id and is parsed here.
        AdInfoModel m1 = new AdInfoModel(
            adInfo.id,
            adInfo.uuid,
              adInfo.subject,
              adInfo.imageUrl,
              adInfo.price,
            Vertical.Companion.parseVerticalId(adInfo.vertical)
        );

        GetConversationInfoParticipantInfoDto participant = i.participantInfo;

        ParticipantModel m2 = new ParticipantModel(
            participant.uuid,
            participant.name,
            participant.avatarUrl,
            participant.id
        );

        return new ConversationInfo(
            m1,
            m2,
            i.isBlocked,
            i.isMeBlocked
        );
    }
}
