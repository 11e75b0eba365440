/*
 * Shows one selectable value as up to three texts (pre, main and post) and marks selection through
 * the view's selected state rather than a checkbox. toggle flips the stored flag and the selected
 * state together and reports each change to the callback.
 */
package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import android.widget.TextView
import at.syrodor.R
import unnamed.hide
import unnamed.setVisible

class CommonAttributePrePost(context: Context) : CommonAttributeValue(R.layout.widget_aza_attribute_size, context) {

    val text: TextView by lazy { findViewById<TextView>(R.id.attribute_text) }
    private val preText: TextView by lazy { findViewById<TextView>(R.id.attribute_pre_text) }
    private val postText: TextView by lazy { findViewById<TextView>(R.id.attribute_post_text) }

    /**
     * Deselecting works in either mode here, because multiSelect is not read.
     */
    override fun toggle() {
        if (valueSelected) {
            setValueSelected(false)
            isSelected = false
            callback?.recordError(attributeId, valueId)
        } else {
            setValueSelected(true)
            isSelected = true
            callback?.recordEvent(attributeId, valueId)
        }
    }

    override fun setChecked(checked: Boolean) {
        isSelected = checked
    }

    /**
     * Every view is made visible first, so a text hidden by an earlier bind shows again when the
     * new value has content. Blank or null parts are then hidden; for example, pre "ab", content "
     * " and post null leave only preText shown.
     */
    fun bindTexts(pre: String?, content: String?, post: String?) {
        preText.setVisible()
        text.setVisible()
        postText.setVisible()
        text.setText(content)
        preText.setText(pre)
        postText.setText(post)
        if (pre.isNullOrBlank()) preText.hide()
        if (content.isNullOrBlank()) text.hide()
        if (post.isNullOrBlank()) postText.hide()
    }
}
