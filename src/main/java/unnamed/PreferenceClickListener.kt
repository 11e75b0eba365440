/*
 * Handles clicks on a preference detail screen, and the constructor's mode chooses what a click
 * does. Mode 0 closes the screen's host. Any other mode resets the screen by working directly on
 * its public state: it disables the loaded preference's attribute values, empties the adapter's
 * list, hides the reset layout and reports a tracking click.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.personalization.PersonalizationPreferenceDetailScreen
import at.syrodor.personalization.ucm.PreferenceResult
import at.syrodor.tracking.piano.WhPianoImpl

class PreferenceClickListener(
    @JvmField val screen: PersonalizationPreferenceDetailScreen,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                PersonalizationPreferenceDetailScreen.Companion
                screen.host.close(null)
            }
            else -> {
                PersonalizationPreferenceDetailScreen.Companion
                val uiState = screen.getUiState()
                // Only a successful result yields a preference. Any other state leaves it null,
                // which skips the disabling loop below, but the list is still cleared and the
                // click still tracked.
                val preference = when (uiState) {
                    is PreferenceResult.SuccessResult -> uiState.result
                    else -> null
                }
                preference?.attributes?.forEach { attr ->
                    attr.attributeValues?.forEach { attrValue -> 
                        attrValue.enabled = false
                    }
                }

                val adapter = screen.adapter
                adapter?.items?.clear()
                adapter?.notifyDataSetChanged()

                (screen.binding.resetLayout as LinearLayout).visibility = View.GONE

                val piano = screen.lazyDelegate.value as ProviderHolder
                // Reads the screen's fourth delegated property as the tag name, which becomes the
                // third chapter of the tracked reset click.
                val tagName = screen.saveTagName.getValue(
                    screen,
                    PersonalizationPreferenceDetailScreen.delegatedProperties[3]
                ) as String

                (piano.wrapped as WhPianoImpl).trackClick(
                    com.uber.rxdogtag.r.N(
                        arrayOf(
                            WhPianoProperty("click", "Reset"),
                            WhPianoProperty("click_chapter1", "MyMarketplace"),
                            WhPianoProperty("click_chapter2", "MyPersonalization"),
                            WhPianoProperty("click_chapter3", tagName),
                            WhPianoProperty("site_level2", "Mein Marktplatz")
                        )
                    )
                )
            }
        }
    }
}
