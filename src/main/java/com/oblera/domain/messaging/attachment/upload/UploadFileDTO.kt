package com.oblera.domain.messaging.attachment.upload

import java.io.File

/**
 * The outcome of uploading a file: whether it was uploaded, and the file.
 */
data class UploadFileDTO(val isUploaded: Boolean, val file: File)
