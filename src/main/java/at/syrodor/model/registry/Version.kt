/*
 * One API version entry. major and minor identify it, and Registry.findRootUri copies rootUri and
 * applicationDataUri out of it.
 */
package at.syrodor.model.registry

import java.io.Serializable

class Version : Serializable {

    var major: String = ""
    var minor: String = ""
    var rootUri: String = ""
    var applicationDataUri: String = ""

    companion object {

        private const val serialVersionUID = 506727684600406017L
    }
}
