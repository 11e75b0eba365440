package com.fenlelia.messaging.core.common.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import resources.Styleables

/**
 * This layout offers an alert in full screen with an optional title
 * and a subtitle. Use the following attributes to set those
 * attributes in this layout.
 *
 * title: The text used in the title
 * subtitle: The text used in the subtitle
 *
 */
internal class FullScreenAlert
    /**
     * Generates a Java (Context, AttributeSet) constructor for XML inflation.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : LinearLayout(context, attrs) {
        var title: String? = null
        var subtitle: String? = null

        init {
            val attributes = context.obtainStyledAttributes(attrs, Styleables.fullScreenAlert, 0, 0)
            // Index 1 is read as the title and index 0 as the subtitle; this depends on the order
            // of Styleables.fullScreenAlert.
            title = attributes.getString(1)
            subtitle = attributes.getString(0)
            // Values are copied out before recycle, since the TypedArray must not be used
            // afterwards.
            attributes.recycle()
            (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.let { inflater ->
                inflater.inflate(R.layout.mc_inbox_error_layout, this, true)
                // These views come from the layout just inflated into this view, so both ids must
                // exist in it.
                val screenTitle = findViewById<TextView>(R.id.mcTitleText)
                val screenSubtitle = findViewById<TextView>(R.id.mcSubtitleText)
                // Later changes to title or subtitle do not update the text views; they are set
                // once here.
                screenTitle.text = title
                screenSubtitle.text = subtitle
            }
        }
    }
