package unnamed

/**
 * The outcome of asking for the location permission on behalf of a location search.
 */
sealed interface LocationPermissionResult

/** The user has to be told why the permission is needed before asking again. */
data object PermissionDialogRequired : LocationPermissionResult

data object PermissionGranted : LocationPermissionResult

/** Only the coarse location was granted. */
data object PermissionGrantedApproximate : LocationPermissionResult

data object PermissionDenied : LocationPermissionResult

/** Denied for good: the system no longer shows the request, only the app settings can grant it. */
data object PermissionPermanentlyDenied : LocationPermissionResult
