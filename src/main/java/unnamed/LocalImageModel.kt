/*
 * Names an image with an optional color, and can be both parcelled in Android bundles and
 * serialized with kotlinx.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.models_new.common.widget.ColorModelType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LocalImageModel(
    val name: String,
    val color: ColorModelType?
) : Parcelable
