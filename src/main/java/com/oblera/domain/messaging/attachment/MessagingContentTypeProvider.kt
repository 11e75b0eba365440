/*
 * Maps between file URLs, extensions and MIME types using Android's MimeTypeMap, and returns null
 * when the input is null or no mapping exists.
 */
package com.oblera.domain.messaging.attachment

import android.webkit.MimeTypeMap

class MessagingContentTypeProvider : ContentTypeProvider {

    override fun getMimeTypeFromExtension(url: String?): String? {
        return url?.let {
            getFileExtension(it)?.let { extension ->
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
    }

    override fun getExtensionFromMimeType(mimeType: String?): String? {
        return mimeType?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }
    }

    override fun getFileExtension(url: String?): String? {
        return url?.let {
            MimeTypeMap.getFileExtensionFromUrl(url)
        }
    }

    override fun isImage(mimeType: String?): Boolean{
        // Case-sensitive prefix test: "image/png" gives true, while null, "", "video/mp4" or
        // "IMAGE/PNG" give false.
        return mimeType != null && mimeType.isNotEmpty() && mimeType.startsWith("image/")
    }

}
