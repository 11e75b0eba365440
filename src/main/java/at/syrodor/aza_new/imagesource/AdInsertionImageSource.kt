package at.syrodor.aza_new.imagesource

/**
 * Where the user picks the images (or a document) for an ad from.
 */
enum class AdInsertionImageSource {
    Gallery,
    Camera,
    Document,
}
