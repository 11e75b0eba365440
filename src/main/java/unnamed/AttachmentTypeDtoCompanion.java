/*
 * Returns the AttachmentTypeDto serializer, read from the delegate held on AttachmentTypeDto on
 * each call and cast to KSerializer.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto;

import kotlinx.serialization.KSerializer;

public final class AttachmentTypeDtoCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AttachmentTypeDto.serializerDelegate.getValue();
    }
}
