package at.syrodor.models.applicationdata

import unnamed.t3c

/**
 * Contains relevant info about an environment.
 */
data class ServiceRegistryEnvironment constructor(@field:t3c("applicationDataUri")
val applicationDataUrl: String? = null)
