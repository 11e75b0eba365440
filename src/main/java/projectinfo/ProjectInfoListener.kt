package projectinfo

import android.content.Context

/**
 * The app's project info listener over the application context, registered in appModule.
 */
class ProjectInfoListener(val context: Context)
