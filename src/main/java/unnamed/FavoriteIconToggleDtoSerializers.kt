/*
 * Builds a serializer for the FavoriteIconToggleDto hierarchy that covers the single-folder and
 * multi-folder variants under one fixed serial name.
 */
package unnamed

import kotlinx.serialization.KSerializer

object FavoriteIconToggleDtoSerializers {
    fun serializer(): KSerializer<*> {
        val baseClass = FavoriteIconToggleDto::class
        val subclasses = arrayOf(
            SingleFolderFavoriteIconToggleDto::class,
            MultiFolderFavoriteIconToggleDto::class,
        )
        // Listed in the same order as the subclasses array, so each serializer sits at the same
        // index as the subclass it handles.
        val serializers = arrayOf<KSerializer<*>>(
            SingleFolderFavoriteIconToggleDtoSerializer,
            MultiFolderFavoriteIconToggleDtoSerializer,
        )
        val annotations = arrayOf<Annotation>(SerialClassAnnotation(4))
        return SealedTypeSerializer(
            "at.syrodor.dto.search.FavoriteIconToggleDto",
            baseClass,
            subclasses,
            serializers,
            annotations,
        )
    }
}
