/*
 * A named service holding its environments. getEnvironment returns the first environment whose
 * name exactly equals the argument, or null.
 */
package at.syrodor.model.registry

import java.io.Serializable

class Service : Serializable {
    var environments: Environments = Environments()
    var name: String = ""

    fun getEnvironment(name: String): Environment? = environments.environment.find {
        name == it.name
    }

    companion object {

        private const val serialVersionUID = 7640064010234648310L
    }
}
