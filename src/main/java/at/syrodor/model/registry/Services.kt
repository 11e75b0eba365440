/*
 * Serializable list of Service entries that Vendor.getService searches by name.
 */
package at.syrodor.model.registry

import java.io.Serializable
import java.util.ArrayList

class Services : Serializable {
    var service: List<Service> = ArrayList()

    companion object {

        private const val serialVersionUID = 72275743845935519L
    }
}
