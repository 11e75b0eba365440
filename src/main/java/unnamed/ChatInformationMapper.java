package unnamed;

/**
 * Converts a ChatInformationInput into a ChatInformation carrying its chat id and metadata.
 */
public final class ChatInformationMapper implements ChatInformationConverter {
    @Override
    public final Object convert(Object o) {
        ChatInformationInput chatInformationInput = (ChatInformationInput) o;
        chatInformationInput.getClass();
        return new ChatInformation(chatInformationInput.chatId, chatInformationInput.chatMetadata);
    }
}
