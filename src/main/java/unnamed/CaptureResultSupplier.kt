/*
 * Computes one of five camera session values from configAdapter, chosen by kind. Kind 0 builds a
 * surface-to-value map from the first session config carrying SessionOptions.SURFACE_VALUE. Kind 1
 * maps every surface through CaptureOptions.SURFACE_VALUE. Kind 2 returns a SessionConfigValidator
 * holding every use case's config. Kinds 3 and 4 read the lazy values e and f, act only when the
 * validator in e is valid, and return either the built config or the surfaces of the config in f.
 */
package unnamed

import android.media.MediaCodec
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType
import java.util.Collections

class CaptureResultSupplier(
    val configAdapter: androidx.camera.camera2.adapter.e,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val adapter = configAdapter
        when (kind) {
            0 -> {
                // Maps each surface to the per-surface option value of the session configs.
                val sessionConfigs = ArrayList<CameraSessionConfig>()
                // useCaseConfigs stays index-aligned with sessionConfigs, because the inner loop
                // below reads configs[i] for the i-th session config.
                val useCaseConfigs = ArrayList<CameraUseCaseConfig>()
                for (useCase in adapter.a as Collection<androidx.camera.core.f>) {
                    // Flag b chooses between p and q for every use case, and kinds 1 and 2 make
                    // the same choice.
                    val sessionConfig: CameraSessionConfig = if (adapter.b) useCase.p else useCase.q
                    sessionConfigs.add(sessionConfig)
                    useCaseConfigs.add(useCase.i)
                }
                // A session config with template type 5 yields no mapping at all.
                if (sessionConfigs.any { it.repeatingCaptureConfig.templateType == 5 }) {
                    CameraLog.isLoggable(6, "CXCP")
                    return emptyMap<Any?, Any?>()
                }
                val surfaceValues = LinkedHashMap<Any?, Any?>()
                val option = SessionOptions.SURFACE_VALUE
                val configs = ArrayList(useCaseConfigs)
                for (sessionConfig in sessionConfigs) {
                    // Only the first session config carrying the option is acted on. If it has
                    // anything other than exactly one surface, the still-empty map is returned. If
                    // it has one, the inner loop fills the map and the outer loop stops. When no
                    // config carries the option, the map comes back empty.
                    if (sessionConfig.repeatingCaptureConfig.implementationOptions.options.containsKey(option) &&
                        sessionConfig.getSurfaces().size != 1
                    ) {
                        if (CameraLog.isLoggable(6, "CXCP")) {
                            sessionConfig.getSurfaces().size
                        }
                        return surfaceValues
                    }
                    if (!sessionConfig.repeatingCaptureConfig.implementationOptions.options.containsKey(option)) {
                        continue
                    }
                    var i = 0
                    for (other in sessionConfigs) {
                        // Example: configs [A with the option and one surface, B whose use case is
                        // METERING_REPEATING, C without the option] give {A's surface to A's
                        // value, B's first surface to 1L}, and C is left out.
                        if (configs[i].getCaptureType() == CaptureType.METERING_REPEATING) {
                            val surfaces: Collection<*> = other.getSurfaces()
                            Checks.checkArgument("MeteringRepeating should contain a surface", !surfaces.isEmpty())
                            surfaceValues[other.getSurfaces()[0]] = 1L
                        } else if (other.repeatingCaptureConfig.implementationOptions.options.containsKey(option)) {
                            val surfaces: Collection<*> = other.getSurfaces()
                            if (!surfaces.isEmpty()) {
                                val surface = other.getSurfaces()[0]
                                val value = other.repeatingCaptureConfig.implementationOptions.retrieve(option)
                                // The !! throws NullPointerException when the option key is
                                // present but holds null.
                                surfaceValues[surface] = value!!
                            }
                        }
                        i++
                    }
                    break
                }
                if (CameraLog.isLoggable(3, "CXCP")) {
                    surfaceValues.toString()
                }
                return surfaceValues
            }
            1 -> {
                // Maps each surface to its option value, defaulting to 1 for MediaCodec surfaces and 0 otherwise.
                val useCases = adapter.a as Iterable<androidx.camera.core.f>
                val sessionConfigs = useCases.map { if (adapter.b) it.p else it.q }
                val surfaceValues = LinkedHashMap<Any?, Any?>()
                for (sessionConfig in sessionConfigs) {
                    val surfaces = sessionConfig.getSurfaces()
                    val captureConfig = sessionConfig.repeatingCaptureConfig
                    for (surface in surfaces) {
                        val options = captureConfig.implementationOptions
                        val option = CaptureOptions.SURFACE_VALUE
                        // A key that is present but holds null falls through to the default below.
                        if (options.options.containsKey(option) && options.retrieve(option) != null) {
                            surfaceValues[surface] = options.retrieve(option)!!
                            continue
                        }
                        // Example: a surface whose containerClass is MediaCodec and that has no
                        // option set maps to 1L, and one of any other class maps to 0L.
                        surfaceValues[surface] = if (surface.containerClass == MediaCodec::class.java) 1L else 0L
                    }
                }
                return surfaceValues
            }
            2 -> {
                // Adds the config of every use case, choosing p or q by flag b as in kinds 0 and
                // 1.
                val validator = SessionConfigValidator()
                for (useCase in adapter.a as Collection<androidx.camera.core.f>) {
                    validator.add(if (adapter.b) useCase.p else useCase.q)
                }
                return validator
            }
            3 -> {
                var result: Any? = null
                val validatorLazy = adapter.e
                // The build runs only when the validator in e reports valid; otherwise
                // CheckFailures.fail is called instead of building.
                if ((validatorLazy.value as SessionConfigValidator).isValid()) {
                    result = (validatorLazy.value as SessionConfigValidator).build()
                } else {
                    CheckFailures.fail("Check failed.")
                }
                return result
            }
            else -> {
                // Surfaces of the session config, plus the postview surface if there is one.
                var result: Any? = null
                val configLazy = adapter.f
                // Validity is read from the validator in e, while the surfaces come from the
                // config in f.
                if ((adapter.e.value as SessionConfigValidator).isValid()) {
                    val postview = (configLazy.value as CameraSessionConfig).postviewOutputConfig
                    if (postview != null) {
                        // Example: config surfaces [s1, s2] with postview surface p give the
                        // unmodifiable list [s1, s2, p]; without a postview, the config's own
                        // surface list is returned.
                        val surfaces = ArrayList<Any?>()
                        surfaces.addAll((configLazy.value as CameraSessionConfig).getSurfaces())
                        surfaces.add(postview.surface)
                        result = Collections.unmodifiableList(surfaces)
                        if (result != null) {
                            return result
                        }
                    }
                    result = (configLazy.value as CameraSessionConfig).getSurfaces()
                } else {
                    CheckFailures.fail("Check failed.")
                }
                return result
            }
        }
    }
}
