/*
 * Custom layout that inflates the feedback layout into itself and links its positive and negative
 * buttons to URLs. Construction sets match-parent width and wrap-content height. bindFeedbackUrls
 * must be called afterwards, and it only does anything when the view's context is an
 * AppCompatActivity.
 */
package at.syrodor.aza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.views.links.bindUrl
import at.syrodor.aza.R
import android.widget.Button

class AzaFeedbackWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_aza_feedback, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * bind the feedback-urls to the widget
     */
    fun bindFeedbackUrls(positiveUrl: String, negativeUrl: String) {
        // A view built with any other context gets no URL binding, and the call returns without an
        // error.
        if (context !is AppCompatActivity) {
            return
        }
        val activity = context as AppCompatActivity
        findViewById<Button>(R.id.buttonWidgetAzaFeedbackPositive).bindUrl(activity, positiveUrl)
        findViewById<Button>(R.id.buttonWidgetAzaFeedbackNegative).bindUrl(activity, negativeUrl)
    }

}
