/*
 * Parcelable deep-link payload naming which AzaData type to create.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import at.syrodor.models.aza.AzaData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AZACreateEntry(val azaDataType: AzaData.Type) : Parcelable
