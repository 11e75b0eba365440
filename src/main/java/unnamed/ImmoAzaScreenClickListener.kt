/*
 * Sends a click on the immo ad insertion screen down one of three paths, chosen by the action code
 * fixed at construction. The draft path tracks a Piano click whose site level comes from the
 * advert's ad type, defaulting to 0 when that is null, and then saves. The submit path moves focus
 * to the toolbar and hides the keyboard before validating.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import at.syrodor.aza.immoaza.ImmoAzaScreen
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.WhPianoImpl
import com.uber.rxdogtag.r

/**
 * Click handler of the immo ad insertion screen.
 * 0: forwards the click, 1: saves the ad as draft, else: validates the form and submits it.
 */
class ImmoAzaScreenClickListener(
  private val screen: ImmoAzaScreen,
  private val action: Int,
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (action) {
      0 -> {
        screen.piano.dispatch(null)
      }
      1 -> {
        (screen.localTracking.value as WhPianoImpl).trackClick(
          r.N(
            arrayOf(
              WhPianoProperty("click", "Save"),
              WhPianoProperty("click_chapter1", "Draft"),
              WhPianoProperty(
                "site_level2",
                PianoPropertyFactory.getSiteLevel(
                  screen.currentState().azaData.advert.adTypeId ?: 0
                )
              )
            )
          )
        )
        // Passing true marks this save as a draft, while the submit path passes false.
        screen.save(true)
      }
      else -> {
        (screen.binding.toolbar as Toolbar).requestFocus()
        screen.keyboard().hide()
        screen.validationRequested = true
        screen.validate()
        // Any single field with an error blocks the save and shows the errors instead.
        if (screen.formFields.any { it.hasError() }) {
          screen.showValidationErrors()
        } else {
          screen.save(false)
        }
      }
    }
  }
}
