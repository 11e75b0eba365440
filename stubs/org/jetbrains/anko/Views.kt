// Stand-in for anko's view builders (org.jetbrains.anko), which the registry doesn't serve: each
// creates the view in the manager's context, runs the init block and adds it to the manager.
package org.jetbrains.anko

import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun ViewManager.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun ViewManager.relativeLayout(theme: Int = 0, init: _RelativeLayout.() -> Unit): android.widget.RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme, init)

inline fun ViewManager.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit): android.widget.FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun ViewManager.textView(theme: Int = 0, init: TextView.() -> Unit): TextView =
    ankoView({ TextView(it) }, theme, init)

inline fun ViewManager.imageView(theme: Int = 0, init: ImageView.() -> Unit): ImageView =
    ankoView({ ImageView(it) }, theme, init)

inline fun ViewManager.progressBar(theme: Int = 0, init: ProgressBar.() -> Unit): ProgressBar =
    ankoView({ ProgressBar(it) }, theme, init)

inline fun ViewManager.view(theme: Int = 0, init: View.() -> Unit): View =
    ankoView({ View(it) }, theme, init)
