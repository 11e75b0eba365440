package unnamed

import com.google.android.gms.common.api.ResolvableApiException

/** What one check of the device's location settings by LocationSettingsUseCaseModel found. */
sealed class LocationEnabledState

object LocationSettingsEnabled : LocationEnabledState()

object LocationSettingsNotDetermined : LocationEnabledState()

/** Location is off; the exception starts the dialog that lets the user turn it on. */
class LocationSettingsNotEnabled(val exception: ResolvableApiException) : LocationEnabledState()

/** Google Play services are missing or outdated: resultCode is their availability code. */
class LocationPlayServicesUnavailable(val resultCode: Int) : LocationEnabledState()
