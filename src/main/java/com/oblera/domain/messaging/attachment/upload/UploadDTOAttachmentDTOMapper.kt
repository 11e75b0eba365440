/*
 * Builds an AttachmentDTO from a model id, upload credentials and a file, as an RxJava Function3
 * that can zip the three sources.
 */
package com.oblera.domain.messaging.attachment.upload

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import io.reactivex.functions.Function3
import java.io.File

class UploadDTOAttachmentDTOMapper : Function3<String, CredentialsDTO, File, AttachmentDTO> {

    override fun apply(attachmentModelId: String, credentialsDTO: CredentialsDTO, file: File): AttachmentDTO {
        // Only the remote object path and content type are taken from the credentials.
        return AttachmentDTO(attachmentModelId, credentialsDTO.remoteObjectPath, credentialsDTO.contentType, file)
    }
}
