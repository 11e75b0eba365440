/*
 * Compound view that inflates its layout into itself and shows an alert's state in one text view.
 * Active states show the given text with a green circle; inactive states show a fixed label with
 * no icon. Each constructor calls init, so text is bound before setStatus runs.
 */
package at.syrodor.useralert.screen.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

class UserAlertStatus : RelativeLayout {
    lateinit var text:TextView

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        init(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx)
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx)
    }

    fun init(ctx: Context) {
        LayoutInflater.from(ctx).inflate(R.layout.search_agent_status, this)
        text = findViewById<TextView>(R.id.statusText)
    }

    fun setStatus(active: Boolean, statusText: String) {
        text.setText(if (active) statusText else "inaktiv")
        // Zero means no drawable, so an inactive call clears any circle left over from an earlier
        // active call.
        var resourceId = 0
        if (active) {
            resourceId = R.drawable.shape_circle_green
        }
        text.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)
    }
}
