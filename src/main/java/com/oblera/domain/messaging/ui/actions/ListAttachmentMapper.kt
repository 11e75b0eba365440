/*
 * Turns a Configuration into the ordered list of attachment providers to offer: camera and image
 * when images are supported, file when documents are supported, then any extra providers.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import io.reactivex.functions.Function

class ListAttachmentMapper(
    private val cameraProvider: AttachmentProvider,
    private val imageProvider: AttachmentProvider,
    private val fileProvider: AttachmentProvider,
    private val otherProviders: List<AttachmentProvider>? = null
) : Function<Configuration, List<AttachmentProvider>> {
    override fun apply(configuration: Configuration): List<AttachmentProvider> {
        val list = ArrayList<AttachmentProvider>()
        if (configuration.isSupportImages) {
            list.add(cameraProvider)
            // The configured picture mime types are appended to the image provider's own
            // collection before it is listed; the file provider gets document types the same way.
            imageProvider.mimeTypes.addAll(configuration.mimeTypesPictures)
            list.add(imageProvider)
        }
        if (configuration.isSupportDocuments) {
            fileProvider.mimeTypes.addAll(configuration.mimeTypesDocuments)
            list.add(fileProvider)
        }
        otherProviders?.let {
            list.addAll(it)
        }
        return list
    }
}
