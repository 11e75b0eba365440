/*
 * Looks up each child view of a user alert row once, when the holder is created, so binding code
 * reuses these references instead of searching the view tree on every bind. clickableViewIds lists
 * the ids reported as clickable, and onUnbind releases the swipe layout.
 */
package at.syrodor.useralerts.screen.list

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.customviews.widgets.CoordinatorLayout
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ItemViewHolder

class UserAlertViewHolder(view: View) : ItemViewHolder(view) {

    /**
     * Each property has a non-null type, so a layout that lacks one of these ids makes
     * construction throw instead of leaving a null field.
     */
    val statusView: UserAlertStatus = view.findViewById(R.id.useralert_status)
    val descriptionView: TextView = view.findViewById(R.id.useralert_description)
    val subtitleView: TextView = view.findViewById(R.id.useralert_subtitle)
    val backgroundView: View = view.findViewById(R.id.useralert_content)
    val badgeView: TextView = view.findViewById(R.id.useralert_badge)
    val swipeLayout: CoordinatorLayout = view.findViewById(R.id.useralert_swipe_layout)
    val checkBox: CheckBox = view.findViewById(R.id.useralert_bulk_check)
    val bulkChangeContainer: FrameLayout = view.findViewById(R.id.useralert_bulk_change_popup_button_container)

    val pictureView: ShapeableImageView = view.findViewById(R.id.useralert_profile_image)
    val searchParamsView: TextView = view.findViewById(R.id.useralert_search_params_caption)
    val searchParamsDivider: View = view.findViewById(R.id.useralert_search_parameters_divider)


    /**
     * This is a getter, so every access builds a new array.
     */
    override val clickableViewIds: Array<Int>
        get() = arrayOf(
            R.id.useralert_content,
            2131362234,
            2131362484,
            R.id.useralert_bulk_check
        )


    override fun onUnbind() = swipeLayout.release()
}
