package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable arguments holding an optional reason id and description plus one boolean flag.
 */
@Parcelize
public data class ReasonArguments constructor(
    public val id: Int?,
    public val description: String?,
    public val soldInSyrodor: Boolean
) : Parcelable
