/*
 * Serializable holder for the Environment list that Service.getEnvironment searches by name.
 */
package at.syrodor.model.registry

import java.io.Serializable
import java.util.ArrayList

class Environments : Serializable {

    var environment: List<Environment> = ArrayList()

    companion object {

        private const val serialVersionUID = -3021197049214600121L
    }
}
