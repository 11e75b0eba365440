/*
 * A named vendor owning its services. getService returns the first service whose name is exactly
 * equal to the argument, or null.
 */
package at.syrodor.model.registry

import java.io.Serializable

class Vendor : Serializable {
    var services: Services = Services()
    var name: String = ""

    fun getService(name: String): Service? = services.service.find {
        name == it.name
    }

    companion object {

        private const val serialVersionUID = 8193890931436055666L
    }
}
