package unnamed;

/**
 * Converts a transaction's chat partner (ChatInformationDto) into a ChatInformation carrying its
 * heading and the partner's name.
 */
public final class ChatInformationMapper {
    public final Object convert(Object o) {
        ChatInformationDto chatInformationDto = (ChatInformationDto) o;
        chatInformationDto.getClass();
        return new ChatInformation(chatInformationDto.getHeading(), chatInformationDto.getPartnerName());
    }
}
