/*
 * Holds the views of my_ads_navigator_screen. inflate loads the layout detached, attaches it
 * itself only when asked, and passes the view to bind. bind casts the root to LinearLayout and
 * gets the toolbar and result list through ViewBindingViews.required.
 */
package at.syrodor.myads.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import unnamed.ViewBindingViews

/**
 * Binding of my_ads_navigator_screen, the my ads navigator screen: its toolbar and the list of the
 * navigator's values.
 */
class MyAdsNavigatorScreenBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val resultList: RecyclerView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MyAdsNavigatorScreenBinding {
            // Inflating with attach set to false makes inflate return the layout's own root rather
            // than the parent, while the parent still supplies layout params.
            val view = inflater.inflate(R.layout.my_ads_navigator_screen, parent, false)
            // With a null parent, attachToParent has no effect and the view stays detached.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The cast throws ClassCastException when the given view is not a LinearLayout.
         */
        @JvmStatic
        fun bind(view: View): MyAdsNavigatorScreenBinding =
            MyAdsNavigatorScreenBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.toolbar),
                ViewBindingViews.required(view, R.id.result_list),
            )
    }
}
