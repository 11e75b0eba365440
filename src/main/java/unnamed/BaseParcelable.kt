/*
 * Sealed base that makes every subclass both a BaseModel and Parcelable.
 */
package unnamed

import android.os.Parcelable

sealed class BaseParcelable : BaseModel(), Parcelable
