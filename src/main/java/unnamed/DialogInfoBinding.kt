package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of dialog_info, the transparency info dialog: its five texts and two buttons. [bind]
 * looks the views up by id and fails if one of them is missing.
 */
class DialogInfoBinding private constructor(
    @JvmField val root: ScrollView,
    @JvmField val infoText: TextView,
    @JvmField val headlineText: TextView,
    @JvmField val textView: TextView,
    @JvmField val subText: TextView,
    @JvmField val subHeadlineText: TextView,
    @JvmField val button: Button,
    @JvmField val secondaryButton: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogInfoBinding =
            bind(inflater.inflate(R.layout.dialog_info, null, false))

        @JvmStatic
        fun bind(view: View): DialogInfoBinding =
            DialogInfoBinding(
                view as ScrollView,
                ViewBindingViews.required(view, R.id.infoText),
                ViewBindingViews.required(view, R.id.headlineText),
                ViewBindingViews.required(view, R.id.textView),
                ViewBindingViews.required(view, R.id.subText),
                ViewBindingViews.required(view, R.id.subHeadlineText),
                ViewBindingViews.required(view, R.id.button),
                ViewBindingViews.required(view, R.id.secondaryButton)
            )
    }
}
