/*
 * Maps a chat integration DTO to its model. The title and enabled flag are copied, and each action
 * DTO becomes an action model.
 */
package unnamed;

import java.util.ArrayList;

public final class ComponentMapper implements ItemTransformer {
    @Override
    public final Object transform(Object obj) {
        ArrayList list;
        ChatIntegrationDto chatIntegrationDto = (ChatIntegrationDto) obj;
        chatIntegrationDto.getClass();
        String title = chatIntegrationDto.title;
        Boolean bool = chatIntegrationDto.enabled;
        Iterable actions = chatIntegrationDto.actions;
        if (actions != null) {
            // Null actions stay null in the model rather than becoming an empty list. The capacity
            // hint falls back to 10 when actions is not a Collection.
            list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (ActionDto actionDto : (Iterable<ActionDto>) actions) {
                String label = actionDto.getLabel();
                String href = actionDto.getHref();
                ExtraInfoResponseDto extraInfoResponseDto = actionDto.getExtraInfo();
                // A missing extra info gives a null presentation style and a null style; the last
                // two model arguments are always null.
                list.add(new ChatIntegrationActionModel(label, href, extraInfoResponseDto != null ? extraInfoResponseDto.getPresentationStyleMobile() : null, extraInfoResponseDto != null ? extraInfoResponseDto.getStyle() : null, null, null));
            }
        } else {
            list = null;
        }
        return new ChatIntegrationModel(title, bool, list);
    }
}
