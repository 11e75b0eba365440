package tracker

import androidx.appcompat.app.AppCompatActivity

/**
 * A tracking helper for the activity that asks for it; appModule makes one per request.
 */
class TrackerHelper(val activity: AppCompatActivity)
