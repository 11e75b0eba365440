/*
 * Builds the debug preference screen for advertising settings, with every stored value read and
 * written through an injected SettingsDataStore. onCreatePreferences wires that store in, inflates
 * the XML preferences and adds two categories with click actions. It then fills in the summaries.
 * The fragment registers itself as the store's settingsFragment while its preferences exist and
 * clears that reference in onDestroyView. onCreateView pads the list by the system bar insets and
 * wraps it in a ProtectionLayout so a gradient sits behind the bottom bar.
 */
package at.syrodor.debug_advertisement_logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.insets.GradientProtection
import androidx.core.view.insets.ProtectionLayout
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import at.syrodor.debug_settings_screen.LongSummaryPreference
import at.syrodor.stores.SettingsDataStore

import at.syrodor.revolver.RevolverImpl
import at.syrodor.tracking.welredor.WhWelredorImpl

import kotlinx.coroutines.Job

import org.koin.android.ext.android.inject

import unnamed.DimensionUtils
import unnamed.JobDelegate
import unnamed.ViewUtils3
import unnamed.JobCoroutineScope
import unnamed.DebugActionClickListener

class SyrodorAdvertisementSettingsFragment : PreferenceFragmentCompat(), JobCoroutineScope {
    /**
     * Coroutine job backing JobCoroutineScope for this fragment.
     */
    override val job: Job by JobDelegate()
    /**
     * Koin injections are lazy; each dependency is resolved on its first .value read.
     */
    internal val revolverLazy: Lazy<RevolverImpl> = inject()
    private val storeLazy: Lazy<SettingsDataStore> = inject()
    val segmentsLazy: Lazy<WhWelredorImpl> = inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        listView.apply {
            // Lets rows scroll into the inset padding instead of being clipped at it.
            clipToPadding = false
            ViewUtils3.doOnApplyInsets(this) { view, insets, padding, _ ->
                val bars = insets.getInsets(647)
                // Each side becomes the padding the helper passes in plus the matching bar inset,
                // e.g. left 16 plus inset 0 stays 16 while bottom 8 plus inset 48 becomes 56.
                view.setPadding(padding.left + bars.left, padding.top + bars.top, padding.right + bars.right, padding.bottom + bars.bottom)
            }
        }
        // Move the list into a ProtectionLayout placed inside the list container
        ProtectionLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setProtections(listOf(GradientProtection(WindowInsetsCompat.Side.BOTTOM, DimensionUtils.getThemeColor(this, 2130968917))))
            val listContainer = view.findViewById<FrameLayout>(android.R.id.list_container)
            // The list must leave its old parent before it can be added to the protection layout,
            // since a view has only one parent.
            listContainer.removeView(listView)
            listContainer.addView(this)
            addView(listView)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getDebugStore().settingsFragment = null
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before inflating the XML, so the inflated preferences read their values from the
        // store rather than from shared preferences.
        preferenceManager.preferenceDataStore = getDebugStore()
        addPreferencesFromResource(R.xml.debug_settings)

        getDebugStore().settingsFragment = this@SyrodorAdvertisementSettingsFragment
        PreferenceCategory(requireActivity()).apply {
            title = "Revolver"
            isIconSpaceReserved = false
        }.also { category ->
            Preference(requireActivity(), null).apply {
                title = "Revolver reset"
                summary = ""
                isIconSpaceReserved = false
                onPreferenceClickListener = DebugActionClickListener(this@SyrodorAdvertisementSettingsFragment, 1)
            }.also { preferenceScreen.addPreference(category) }
                .also { category.addPreference(it) }
        }

        PreferenceCategory(requireActivity()).apply {
            title = "Debug Info"
            isIconSpaceReserved = false
        }.also { category ->
            LongSummaryPreference(requireActivity(), null).apply {
                title = "DMP segment ids"
                isIconSpaceReserved = false
                summary = "<Click to see the DMP segment ids>"
                onPreferenceClickListener = DebugActionClickListener(this@SyrodorAdvertisementSettingsFragment, 0)
            }.also { preferenceScreen.addPreference(category) }
                .also { category.addPreference(it) }
        }

        // Initial summaries are set once here; each call looks up the preference whose key equals
        // the given string.
        updateSummary(getString(2131952044))
        updateSummary(getString(2131952047))
        updateSummary(getString(2131952051))
        updateSummary(getString(2131953403))
        updateSummary(getString(2131952044))
    }

    /**
     * Resolves the injected store on first use; later calls return the same instance.
     */
    fun getDebugStore(): SettingsDataStore {
        return storeLazy.value
    }

    /**
     * Matches the key against string resources and writes a summary built from the stored value.
     * An unmatched key does nothing, and a key with no preference on the screen is skipped by the
     * null-safe call.
     */
    fun updateSummary(value: String) {
        when (value) {
            getString(2131952044) -> {
                // Boolean settings default to false when nothing is stored, so an unset value
                // shows the "not shown" text.
                val summary = if (getDebugStore().getBoolean(value, false)) "Visible Ads logs will be shown" else "Visible Ads logs will not be shown"
                findPreference<Preference>(value)?.summary = summary
            }
            getString(2131952047) -> {
                // The default set is the resource string array while the fragment is attached to a
                // context, or an empty set otherwise.
                val segmentIds = getContext()?.let { it.resources.getStringArray(2130903047).toMutableSet() } ?: mutableSetOf()
                // Stored ids are joined with ", ", e.g. {"12", "40"} gives "12, 40"; an empty set
                // gives an empty summary.
                val summary = getDebugStore().getStringSet(value, segmentIds).joinToString()
                findPreference<Preference>(value)?.summary = summary
            }
            getString(2131952051) -> {
                val summary = if (getDebugStore().getBoolean(value, false)) "Unicorns are enabled." else "Unicorns are disabled."
                findPreference<Preference>(value)?.summary = summary
            }
            getString(2131953403) -> {
                // This setting defaults to true, unlike the others.
                val summary = if (getDebugStore().getBoolean(value, true)) "Show performance ad view" else "Hide performance ad view"
                findPreference<Preference>(value)?.summary = summary
            }
            getString(2131952044) -> {
                val summary = if (getDebugStore().getBoolean(value, false)) "Visible Ads logs will be shown" else "Visible Ads logs will not be shown"
                findPreference<Preference>(value)?.summary = summary
            }
        }
    }
}
