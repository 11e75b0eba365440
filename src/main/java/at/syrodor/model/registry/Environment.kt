/*
 * One named backend environment and its versions. getVersion returns the first version whose major
 * and minor strings both match exactly, or null.
 */
package at.syrodor.model.registry

import java.io.Serializable

class Environment : Serializable {

    var name: String = ""
    var versions: Versions = Versions()

    fun getVersion(major: String,
                   minor: String): Version? = versions.version.find {
        major == it.major && minor == it.minor
    }

    companion object {

        private const val serialVersionUID = 5640948934517928607L
    }
}
