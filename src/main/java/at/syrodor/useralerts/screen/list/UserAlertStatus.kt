/*
 * Compound view that inflates its status layout into itself and exposes the status TextView. Both
 * constructors inflate the same way, so text is set whichever constructor is used.
 */
package at.syrodor.useralerts.screen.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

class UserAlertStatus : RelativeLayout {
    lateinit var text: TextView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_useralertstatus, this)
        text = findViewById(R.id.useralert_status_text)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_useralertstatus, this)
        text = findViewById(R.id.useralert_status_text)
    }
}
