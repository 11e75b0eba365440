package at.syrodor.convenience_activity

import android.app.Application

/**
 * The app's activity helper over the application, which appModule creates when Koin starts.
 */
class ActivityHelper(val application: Application)
