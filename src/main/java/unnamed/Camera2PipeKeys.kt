/*
 * Defines three metadata keys, each built by MetadataKeyFactory from a namespaced string and a
 * value type: Int, any object, and Boolean.
 */
package unnamed

internal object Camera2PipeKeys {
    public val extensionMode =
        MetadataKeyFactory.createKey("androidx.camera.camera2.pipe.extensionMode", Int::class)
    public val captureRequestTag =
        MetadataKeyFactory.createKey("androidx.camera.camera2.pipe.captureRequestTag", Any::class)
    public val ignore3ARequiredParameters =
        MetadataKeyFactory.createKey(
            "androidx.camera.camera2.pipe.ignore3ARequiredParameters",
            Boolean::class,
        )
}
