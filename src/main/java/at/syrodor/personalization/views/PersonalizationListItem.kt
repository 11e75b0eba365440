/*
 * Binds one preference summary element into a list row with a rounded, tinted background that
 * opens the detail screen on tap, a title, and either a description or a toggle above a column of
 * name/value attribute rows. Tap and toggle both reach the screen listener through the companion
 * functions, which read context links from the element and do nothing when the needed link is
 * absent. Toggling disables the switch and sets setToChange on the element before the listener is
 * called, and the next bind that takes the toggle path enables the switch again.
 */
package at.syrodor.personalization.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.personalization.UserFilterPreferenceSummaryElement
import at.syrodor.personalization.PersonalizationPreferenceListScreen
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.convenience.shapes.ShapeFactory
import unnamed.DimensionUtils
import unnamed.hide
import unnamed.setVisible

/**
 * The companion functions take the whole instance so they can reach both the public element and
 * the private listener.
 */
class PersonalizationListItem(
    val item: UserFilterPreferenceSummaryElement,
    private val listener: PersonalizationPreferenceListScreen
) : WhListItem<PersonalizationListItemViewHolder>(R.layout.item_personalization_preference) {

    override fun bind(vh: PersonalizationListItemViewHolder) {
        val context = vh.context

        vh.apply {
            rowContainer.apply {
                // A new drawable with 10 dp corners and the theme's primary colour is built on
                // every bind, so the row's look does not depend on the holder's earlier item.
                background = ShapeFactory.createGradientDrawable(
                    RectangleShapeBuilder().apply {
                        cornerRadius = DimensionUtils.dpToPx(context, 10.0f)
                        color = DimensionUtils.resolveColorAttr(R.attr.wh_color_primary, context)
                    })
                // The tap handler reads the element's links when the tap happens, not when the row
                // is bound.
                setOnClickListener { openPreferenceDetails(this@PersonalizationListItem) }
            }

            titleText.text = item.title.orEmpty()

            val displayAttributes = item.displayAttributes

            // Only an empty (not a missing) attribute list shows the description instead of the toggle
            if (displayAttributes?.isEmpty() == true) {
                subtitleText.text = item.description.orEmpty()
                subtitleText.visibility = View.VISIBLE
                attributeContainer.hide()
                toggleSwitch.hide()
                return
            }

            subtitleText.hide()
            attributeContainer.setVisible()
            // Holders are reused, so rows added by an earlier bind are cleared here; without this,
            // each rebind would stack another set of attribute rows.
            attributeContainer.removeAllViews()
            toggleSwitch.setVisible()
            // Drops the listener of a previously bound item before the bound state is set.
            toggleSwitch.setOnCheckedChangeListener(null)
            // A null enabled value counts as unchecked.
            toggleSwitch.isChecked = item.enabled == true
            toggleSwitch.text = item.toggleLabel.orEmpty()
            // This undoes the disabling done by onPreferenceToggled while a change is pending.
            toggleSwitch.isEnabled = true
            toggleSwitch.setOnCheckedChangeListener { button, isChecked ->
                onPreferenceToggled(this@PersonalizationListItem, button, isChecked)
            }

            // Widest attribute name, so all name columns line up
            val largestNameWidth = displayAttributes?.maxOfOrNull { attribute ->
                TextView(context).apply {
                    // Each name is measured in a fresh unattached TextView with default text
                    // settings, not the row layout's; for names "Size" and "Category", every title
                    // gets the width of "Category" as its minimum. A null list gives 0 and adds no
                    // rows.
                    text = attribute.name
                    measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                }.measuredWidth
            } ?: 0

            displayAttributes?.forEach { attribute ->
                val conditionRowView = LayoutInflater.from(context).inflate(R.layout.row_condition, null, false)
                // Both lookups throw with the resource name if row_condition lacks the id.
                val titleTextView = ViewBindings.findChildViewById<TextView>(conditionRowView, R.id.titleTextView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + conditionRowView.resources.getResourceName(R.id.titleTextView)
                    )
                val contentTextView = ViewBindings.findChildViewById<TextView>(conditionRowView, R.id.contentTextView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + conditionRowView.resources.getResourceName(R.id.contentTextView)
                    )
                // The cast assumes the root of row_condition is a LinearLayout; any other root
                // throws ClassCastException.
                val conditionRow = conditionRowView as LinearLayout
                titleTextView.text = attribute.name
                titleTextView.minWidth = largestNameWidth
                contentTextView.text = attribute.value

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Every row, the first included, gets an 8 dp gap above it.
                    topMargin = DimensionUtils.dpToPx(context, 8)
                }

                vh.attributeContainer.addView(conditionRow, layoutParams)
            }

        }
    }

    private companion object {
        fun openPreferenceDetails(item: PersonalizationListItem) {
            with(item) {
                // Without a "fetchPreferenceDetails" link the tap does nothing.
                val screenUri = this.item.contextLinks?.getUri("fetchPreferenceDetails") ?: return
                val title = this.item.title.orEmpty()
                val saveTagName = this.item.xmlName.orEmpty()
                listener.onPreferenceTapped(screenUri, title, saveTagName)
            }
        }

        fun onPreferenceToggled(
            item: PersonalizationListItem,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            with(item) {
                // Without a "togglePreferenceStatus" link the switch keeps its new checked state,
                // stays enabled, and the listener is not called.
                val endpoint = item.item.contextLinks?.getUri("togglePreferenceStatus") ?: return
                button.isEnabled = false
                // The flag is written on the shared element object, so anything else holding it
                // sees the pending change.
                item.item.setToChange = true
                listener.onToggle(
                    title = item.item.title.orEmpty(),
                    slotName = item.item.xmlName.orEmpty(),
                    endpoint = endpoint,
                    enabled = isChecked
                )
            }
        }
    }
}
