/*
 * Compound widget that inflates fg_user_alert_status into itself and keeps its statusText label in
 * the text field. setStatus shows the given text with the success icon when active, otherwise the
 * literal "inaktiv" with no icon.
 */
package at.syrodor.useralert.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.R

class UserAlertStatus : RelativeLayout {
    constructor(ctx: Context) : super(ctx){
        initView(ctx)
    }

    fun setStatus(statusActive: Boolean, statusText: String) {
        text.text = if (statusActive) statusText else "inaktiv"
        // Passing 0 as a drawable resource to setCompoundDrawablesWithIntrinsicBounds clears the
        // left icon, so switching to inactive removes an icon left by an earlier active call.
        val driwable = if (statusActive) R.drawable.icon_success else 0;
        text.setCompoundDrawablesWithIntrinsicBounds(driwable, 0, 0, 0)
    }

    lateinit var text: TextView



    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        initView(ctx)

    }


    /**
     * Every constructor calls this, so text is bound before setStatus can run.
     */
    fun initView(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.fg_user_alert_status, this);
        text = findViewById<TextView>(R.id.statusText)
    }
}
