package zzstubscheck

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ProgressBar
import android.widget.ImageView
import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView

class AnkoCheck(context: Context) : FrameLayout(context) {
    lateinit var pb: ProgressBar
    init {
        relativeLayout {
            gravity = Gravity.CENTER_VERTICAL
            val a = ankoView({ ImageView(it) }, theme = 0) {
                id = 5
                padding = dip(2)
            }.lparams(dip(24), dip(24)) {
                alignParentRight()
                centerVertically()
            }
            val sep = view {
                backgroundColor = 3
            }.lparams(width = dip(1), height = dip(14)) {
                leftOf(a)
                rightMargin = dip(14)
            }
            frameLayout {
                pb = progressBar { padding = dip(4) }.lparams { width = matchParent; height = matchParent }
            }.lparams(width = dip(24), height = dip(24)) { leftOf(sep) }
            textView {
                singleLine = true
                ellipsize = TextUtils.TruncateAt.END
                horizontalPadding = dip(8)
            }.lparams { alignParentLeft(); below(3); rightOf(4); gravity = Gravity.LEFT }
            linearLayout {
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
                imageView { imageResource = 7 }
            }.lparams(width = if (true) 4 else matchParent) { gravity = Gravity.CENTER; below(a) }
        }
    }

    fun build(container: LinearLayout) {
        val ankoContext = AnkoContext.createDelegate(container)
        create(ankoContext)
        with(AnkoContext.createDelegate(this)) { relativeLayout { } }
    }

    private fun create(ankoContext: AnkoContext<ViewGroup>) {
        ankoContext.verticalLayout {
            padding = 2
            backgroundColor = 4
            textView {
                textColor = 3
                textSize = 16f
            }.lparams { topMargin = 4 }
        }
        val x = matchParent + wrapContent
    }
}
