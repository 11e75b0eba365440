/*
 * Serializable list of Version entries that Environment.getVersion scans for a major and minor
 * match.
 */
package at.syrodor.model.registry

import java.io.Serializable
import java.util.ArrayList

class Versions : Serializable {

    var version: List<Version> = ArrayList()

    companion object {

        private const val serialVersionUID = 3416700813217018603L
    }
}
