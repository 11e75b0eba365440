/*
 * Parcelable base request that holds only a URL, which subclasses override and extend.
 */
package at.syrodor.models.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class SearchRequest constructor(
        open var url: String
) : Parcelable
