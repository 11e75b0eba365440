package at.syrodor.aza.motorAza

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.R

class MotorAzaHeader : RelativeLayout {
    private lateinit var headerText: String
    private val layoutRes: Int = at.syrodor.R.layout.view_motor_aza_header

    /**
     * No text is read on this path, so the header starts with empty text.
     */
    constructor(context: Context?) : super(context) {
        headerText = ""
        setupViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readHeaderText(context, attrs)
        setupViews(context)
    }

    @SuppressLint("Recycle")
    private fun readHeaderText(context: Context?, attrs: AttributeSet?) {
        // The typed array is recycled once the header text has been read from it.
        val attributes = context?.obtainStyledAttributes(attrs, R.styleable.MotorAzaHeader)
        // The header text attribute is mandatory when inflated from XML; a missing value throws
        // instead of leaving the lateinit unset.
        val text = attributes?.getString(0)
        attributes?.recycle()
        headerText = text ?: throw NullPointerException()
    }

    private fun setupViews(context: Context?) {
        LayoutInflater.from(context).inflate(layoutRes, this)
        findViewById<TextView>(R.id.motoraza_header_text).text = headerText
    }
}
