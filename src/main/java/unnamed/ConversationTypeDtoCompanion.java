/*
 * Returns ConversationTypeDto's serializer, read from its shared delegate on each call.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.ConversationTypeDto;

import kotlinx.serialization.KSerializer;

public final class ConversationTypeDtoCompanion {
    public final KSerializer serializer() {
        return (KSerializer)ConversationTypeDto.serializerDelegate.getValue();
    }
}
