package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import at.syrodor.R
import at.syrodor.aza.bapAza.AzaAttributeScreen

/**
 * Clicks on the attribute screen's views; kind 1 is the link of the condition attribute
 * ("Zustand"): it explains the conditions that the attribute offers, each value's label with the
 * hint that its row shows (CommonAttributeAdapter's condition hints).
 */
class ClickListener(private val screen: AzaAttributeScreen, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val attribute = screen.treeAttribute ?: return
                val explanations = attribute.values.mapNotNull { value ->
                    val hint = when (value.code) {
                        "22" -> R.string.aza_condition_hint_neu
                        "23" -> R.string.aza_condition_hint_gebraucht
                        "24" -> R.string.aza_condition_hint_defekt
                        "2546" -> R.string.aza_condition_hint_neuwertig
                        else -> null
                    }
                    hint?.let { "${value.label}: ${view.context.getString(it)}" }
                }
                AlertDialog.Builder(view.context)
                    .setTitle(attribute.getName())
                    .setMessage(explanations.joinToString("\n\n"))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
