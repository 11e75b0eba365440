// Stand-in for anko's view factories (org.jetbrains.anko), which the registry doesn't serve: the
// functions that anko's compiled builders invoke with the manager's context to create a view before
// it is set up and added (the app's Java views call them directly).
@file:Suppress("ClassName", "ObjectPropertyName")

package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

object `C$$Anko$Factories$CustomViews` {
    val VERTICAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = { ctx ->
        _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
    }
}

object `C$$Anko$Factories$Sdk27View` {
    val VIEW: (Context) -> View = { ctx -> View(ctx) }
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }
    val IMAGE_VIEW: (Context) -> ImageView = { ctx -> ImageView(ctx) }
}

object `C$$Anko$Factories$Sdk27ViewGroup` {
    val FRAME_LAYOUT: (Context) -> _FrameLayout = { ctx -> _FrameLayout(ctx) }
    val LINEAR_LAYOUT: (Context) -> _LinearLayout = { ctx -> _LinearLayout(ctx) }
    val RELATIVE_LAYOUT: (Context) -> _RelativeLayout = { ctx -> _RelativeLayout(ctx) }
}
