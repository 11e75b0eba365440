package app.core.views.links

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.convenience_activity.safeStartActivity

/**
 * A click on the view opens the url through the activity (a missing viewer shows the activity's
 * cannot-handle dialog instead of crashing).
 */
fun View.bindUrl(activity: AppCompatActivity, url: String) {
    setOnClickListener { activity.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
}
