package at.syrodor.models.applicationdata

import com.google.gson.annotations.SerializedName

/**
 * Service registry to look up backend environments and their service endpoints.
 *
 * @property environments service endpoints by environment key
 */
data class ServiceRegistry constructor(@field:SerializedName("environments")
val environments: Map<String, ServiceRegistryEnvironment>)
