package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Holds the activity that the edit-profile screen's biometric prompt is shown on and whose
 * biometric capabilities it checks; Koin builds one per screen with the screen's activity.
 */
class BiometricHelper(val activity: FragmentActivity)
