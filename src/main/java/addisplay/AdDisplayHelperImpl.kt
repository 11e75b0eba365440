package addisplay

import android.app.Application

/**
 * The app's ad display helper over the application, bound in appModule.
 */
class AdDisplayHelperImpl(val application: Application) : AdDisplayHelper
