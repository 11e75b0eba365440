/*
 * Carries the AzaData.Type chosen for creation as a Serializable value with data-class equality.
 */
package at.syrodor.model.deeplinking

import at.syrodor.aza.model.AzaData
import java.io.Serializable

data class AZACreateEntry(val azaDataType: AzaData.Type) : Serializable {
    companion object {
        private const val serialVersionUID = 3785698101736654805L
    }
}
