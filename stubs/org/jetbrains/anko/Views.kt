// Stand-in for anko's view builders (org.jetbrains.anko), which the registry doesn't serve: each
// creates the view in the manager's context, runs the init block and adds it to the manager.
package org.jetbrains.anko

import android.view.View
import android.view.ViewManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import android.view.LayoutInflater
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, 0, init)

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ _LinearLayout(it) }, 0, init)

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): android.widget.RelativeLayout =
    ankoView({ _RelativeLayout(it) }, 0, init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit): android.widget.FrameLayout =
    ankoView({ _FrameLayout(it) }, 0, init)

inline fun ViewManager.textView(init: TextView.() -> Unit): TextView =
    ankoView({ TextView(it) }, 0, init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit): TextView =
    ankoView({ TextView(it) }, 0) {
        this.text = text
        init()
    }

inline fun ViewManager.checkBox(init: CheckBox.() -> Unit): CheckBox =
    ankoView({ CheckBox(it) }, 0, init)

inline fun ViewManager.space(init: Space.() -> Unit = {}): Space =
    ankoView({ Space(it) }, 0, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, 0, init)

inline fun ViewManager.progressBar(init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView({ ProgressBar(it) }, 0, init)

inline fun ViewManager.view(init: View.() -> Unit = {}): View =
    ankoView({ View(it) }, 0, init)

inline fun ViewManager.webView(init: android.webkit.WebView.() -> Unit): android.webkit.WebView =
    ankoView({ android.webkit.WebView(it) }, 0, init)

inline fun ViewManager.spinner(init: Spinner.() -> Unit): Spinner =
    ankoView({ Spinner(it) }, 0, init)

/** Inflates the layout in the manager's context, runs the init block on its root and adds it. */
@Suppress("UNCHECKED_CAST")
inline fun <T : View> ViewManager.include(layoutId: Int, init: T.() -> Unit): T =
    ankoView({ LayoutInflater.from(it).inflate(layoutId, null) as T }, 0, init)

/** Sets the view's click listener to the given block. */
fun View.onClick(l: (v: View?) -> Unit) = setOnClickListener(l)
