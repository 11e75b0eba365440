package at.syrodor.aza.motorAza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import unnamed.EditTextStyleable

class MotorAzaHeader : RelativeLayout {
    lateinit var headerText: String

    /**
     * headerText is never assigned on this path, so reading it throws until a caller sets it.
     */
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(context).inflate(2131558755, this)
        val headerTextView = findViewById<TextView>(R.id.headerText)
        headerTextView.text = headerText
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.obtainStyledAttributes(
            attrs, EditTextStyleable.motorAzaHeader
        )?.let {
            // A missing styled header string leaves headerText null, which makes this assignment
            // fail.
            headerText = it.getString(0)
            it.recycle()
        }

        LayoutInflater.from(context).inflate(2131558755, this)
        val headerTextView = findViewById<TextView>(R.id.headerText)
        headerTextView.text = headerText
    }
}
