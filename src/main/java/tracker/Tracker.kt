package tracker

import androidx.appcompat.app.AppCompatActivity

/**
 * A tracker for the activity that asks for it; appModule makes one per request.
 */
class Tracker(val activity: AppCompatActivity)
