package unnamed

/**
 * Result of uploading one image of an ad insertion form, e.g. [UploadSuccessResult] or [Failed].
 */
interface ImageUploadResult
