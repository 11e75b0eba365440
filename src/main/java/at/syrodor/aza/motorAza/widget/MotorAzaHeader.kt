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
     * headerText is never assigned on this path, so the header text view is left unset.
     */
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(context).inflate(2131558755, this)
        val headerTextView = findViewById<TextView>(R.id.headerText)
        if (::headerText.isInitialized) headerTextView.text = headerText
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.obtainStyledAttributes(
            attrs, EditTextStyleable.motorAzaHeader
        )?.let {
            // A missing styled header string falls back to an empty headerText.
            headerText = it.getString(0) ?: ""
            it.recycle()
        }

        LayoutInflater.from(context).inflate(2131558755, this)
        val headerTextView = findViewById<TextView>(R.id.headerText)
        headerTextView.text = headerText
    }
}
