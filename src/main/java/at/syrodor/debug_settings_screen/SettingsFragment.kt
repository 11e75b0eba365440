/*
 * Hosts a preference list whose RecyclerView is moved into a ProtectionLayout that draws a
 * gradient along the bottom edge in a theme color. Coroutine work in the fragment's job is
 * cancelled on pause, and the settings store's fragment reference is cleared when the view is
 * destroyed. Building preferences always throws, so the fragment yields no preference entries.
 */
package at.syrodor.debug_settings_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.insets.GradientProtection
import androidx.core.view.insets.ProtectionLayout
import androidx.preference.PreferenceFragmentCompat
import at.syrodor.R
import at.syrodor.stores.SettingsDataStore
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.ViewUtils3
import unnamed.ViewUtils5

class SettingsFragment : PreferenceFragmentCompat(),
    JobCoroutineScope {

    override val job: Job by JobDelegate()
    private val store: Lazy<SettingsDataStore> = inject()

    override fun onCreateView(input: LayoutInflater, root: ViewGroup?, state: Bundle?): View {
        val inflatedContent = super.onCreateView(input, root, state)
        listView.clipToPadding = false
        ViewUtils3.setUpBottomView(listView)
        val protectLayout = ProtectionLayout(requireActivity())
        protectLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        protectLayout.setProtections(
            listOf(
                GradientProtection(
                    WindowInsetsCompat.Side.BOTTOM,
                    ViewUtils5.resolveColorAttr(protectLayout, R.attr.palette_element_button_generic_background),
                )
            )
        )
        // Move the list into a ProtectionLayout inside the list container.
        val frameLayout = inflatedContent.findViewById<FrameLayout>(android.R.id.list_container)
        // The list must leave its current parent before joining protectLayout, because Android
        // will not add a View that already has a parent to another container.
        frameLayout.removeView(listView)
        frameLayout.addView(protectLayout)
        protectLayout.addView(listView)
        return inflatedContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the store's pointer to this fragment so the store does not keep it after its view
        // is gone.
        store.value.settingsFragment = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels coroutines started in this scope whenever the fragment leaves the foreground.
        job.cancel(null)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Any attempt to inflate preferences into this fragment ends here with an exception.
        throw IllegalStateException("Settingsactivity reached in release config")
    }

}
