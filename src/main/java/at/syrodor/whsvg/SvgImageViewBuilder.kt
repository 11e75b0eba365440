package at.syrodor.whsvg

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

/** The layout DSL's builder of an [SvgImageView]: created in the manager's context, set up by [init] and added. */
inline fun ViewManager.svgImageView(init: SvgImageView.() -> Unit = {}): SvgImageView =
    ankoView({ SvgImageView(it) }, 0, init)
