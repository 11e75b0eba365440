package at.syrodor.models.applicationdata

import unnamed.t3c

/**
 * Service registry to look up backend environments and their service endpoints.
 *
 * @property environments service endpoints by environment key
 */
data class ServiceRegistry constructor(@field:t3c("environments")
val environments: Map<String, ServiceRegistryEnvironment>)
