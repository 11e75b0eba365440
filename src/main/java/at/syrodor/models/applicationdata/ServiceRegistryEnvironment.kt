package at.syrodor.models.applicationdata

import com.google.gson.annotations.SerializedName

/**
 * Contains relevant info about an environment.
 */
data class ServiceRegistryEnvironment constructor(@field:SerializedName("applicationDataUri")
val applicationDataUrl: String? = null)
