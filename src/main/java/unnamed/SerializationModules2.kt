/*
 * Builds two contextual SerializersModules, one for Bundle and SessionListener and one for Size,
 * SizeF and SparseArray, then merges both into the single exported module.
 */
package unnamed

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import kotlinx.serialization.modules.SerializersModule

/** Contextual serializers for Android types, merged into one module. */
val serializersModule: SerializersModule =
    SerializersModule {
        contextual(Bundle::class, BundleSerializer)
        contextual(SessionListener::class, SerializerProviderLambda(24))
    }.let { firstModule ->
        SerializersModule {
            contextual(Size::class, SizeSerializer)
            contextual(SizeF::class, SizeFSerializer)
            contextual(SparseArray::class, SerializerProviderLambda(25))
        }.let { secondModule ->
            SerializersModule {
                // include copies each module's registrations, and no class is registered in both,
                // so the merge has no conflicting entries.
                include(firstModule)
                include(secondModule)
            }
        }
    }
