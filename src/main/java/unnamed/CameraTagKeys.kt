/*
 * Holds two metadata keys, created once when the companion initializes: one for a TagBundle and
 * one for an Int camera state.
 */
package unnamed

abstract class CameraTagKeys {

    private constructor()

    companion object {

        public val tagBundleKey: MetadataKey

        public val cameraStateKey: MetadataKey

        init {
            tagBundleKey = UtilsKt.createKey("camerax.tag_bundle", TagBundle::class)
            cameraStateKey = UtilsKt.createKey("use_case_camera_state.tag", Int::class)
        }
    }
}
