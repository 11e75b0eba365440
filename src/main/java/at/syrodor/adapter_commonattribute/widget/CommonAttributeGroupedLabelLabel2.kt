package at.syrodor.adapter_commonattribute.widget

import android.widget.TextView

/**
 * Looks the label up on every call; the owner must already contain a view with that id.
 */
internal class CommonAttributeGroupedLabelLabel2(private val owner: CommonAttributeGroupedLabel) : () -> TextView {
   override fun invoke(): TextView = owner.findViewById(R.id.label)
}
