/*
 * Root of a registry tree that runs from vendor to service to environment to version. Each level
 * does a named lookup that returns the first match or null. findRootUri walks this tree along
 * fixed names to fill a RootUriInfo.
 */
package at.syrodor.model.registry

import at.syrodor.models.applicationdata.BackendEnvironment
import java.io.Serializable
import java.util.ArrayList

class Registry : Serializable {

    var vendor: ArrayList<Vendor> = ArrayList()

    class RootUriInfo {

        @JvmField
        var rootUri: String = ""
        @JvmField
        var applicationDataUri: String = ""
        @JvmField
        var allowedSenderId: String = ""
    }

    /**
     * If any level is missing, rootUri and applicationDataUri stay empty strings; only
     * allowedSenderId is set in every case.
     */
    fun findRootUri(backendEnvironment: BackendEnvironment): RootUriInfo {
        val vendor = getVendor("syrodor")
        val service = vendor?.getService("remoteapi")
        // The environment is matched by backendEnvironment.toString(), so that text must equal an
        // Environment name exactly.
        val env = service?.getEnvironment(backendEnvironment.toString())
        val version = env?.getVersion("2", "0")

        return RootUriInfo().apply {
            if (version != null) {
                rootUri = version.rootUri
                applicationDataUri = version.applicationDataUri
            }

            allowedSenderId = "YOUR_SENDER_ID"
        }
    }

    fun getVendor(name: String): Vendor? = vendor.find {
        name == it.name
    }

    companion object {

        private const val serialVersionUID = -5174343288259112303L
    }
}
