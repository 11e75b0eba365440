/*
 * Plain data holder for camera use-case bookkeeping: app-only and camera-requested use cases, the
 * lists to attach, keep and detach, a config per use case, and a required primary plus an optional
 * secondary stream spec query result.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

data class CalculatedUseCaseInfo(
    val appUseCases: LinkedHashSet<AppOnlyUseCaseInfo>,
    val cameraUseCases: ArrayList<CameraRequestedUseCaseInfo>,
    val cameraUseCasesToAttach: ArrayList<UseCase>,
    val cameraUseCasesToKeep: ArrayList<UseCase>,
    val cameraUseCasesToDetach: ArrayList<UseCase>,
    val streamSharing: StreamSharingUseCase?,
    val placeholderForExtensions: androidx.camera.core.f?,
    val useCaseConfigs: HashMap<UseCase, UseCaseConfig<*>>,
    val primaryStreamSpecResult: StreamSpecQueryResult,
    val secondaryStreamSpecResult: StreamSpecQueryResult?
)
