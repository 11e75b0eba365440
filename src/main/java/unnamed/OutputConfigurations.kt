/*
 * Bundles camera output configs: the full list, deferred entries by key, an optional postview
 * output, and each surface's config id.
 */
package unnamed

data class OutputConfigurations(
    val all: ArrayList<CameraOutputConfig>,
    val deferred: LinkedHashMap<Any, DeferrableOutputConfigWrapper>,
    val postviewOutput: CameraOutputConfig?,
    val outputSurfaceMap: LinkedHashMap<DeferrableSurfaceWrapper, CameraOutputConfigId>
)
