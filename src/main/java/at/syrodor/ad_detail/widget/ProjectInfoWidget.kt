/*
 * Fills an inflated project-info layout with the model's title, its name, attribute rows and a
 * link. Clicking the link reports a ProjectContact to listener. createViewHolder inflates the
 * layout; bindViewHolder sets the texts and rebuilds the wrapper's content on every bind.
 */
package at.syrodor.ad_detail.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.ProjectInfo
import config.ThemeSettings
import contact.ProjectContact
import org.jetbrains.anko.*

class ProjectInfoWidget(private val projectInfo: ProjectInfo, private val viewType: Int) : Widget {
    override val widgetVM: ProjectInfo? = projectInfo
    var listener: ProjectInfoListener? = null

    override val type: Int
        get() = viewType

    override fun bindViewHolder(viewHolder: WidgetHolder) {
        // findViewById returns null when the inflated layout has no view with that id, so each
        // lookup is used through a safe call and a missing view is simply skipped.
        val title = viewHolder.itemView.findViewById<TextView>(R.id.projectInfoWidgetName)
        title?.text = projectInfo.title

        val projectName = viewHolder.itemView.findViewById<TextView>(R.id.projectInfoProjectName)
        projectName?.text = projectInfo.name

        val attributesAndButtonWrapper = viewHolder.itemView.findViewById<FrameLayout>(R.id.projectInfoAttributesAndButtonWrapper)
        attributesAndButtonWrapper?.run {
            // Drops the rows from an earlier bind so attributes are not appended twice.
            removeAllViews()
            // listener is read when the link is clicked, and the contact is built from the model
            // at that moment. A null linkTitle gives the link empty text.
            verticalLayout {
                // attributes
                projectInfo.attributes?.forEach { (key, value) ->
                    if (key != null && value != null)
                        // Pairs with a null key or value are skipped, so only complete pairs
                        // become rows.
                        keyValueField(key, value, false, ThemeSettings.from(context))
                }
                // link
                textLink(projectInfo.linkTitle ?: "", null, colorAttr(R.attr.colorPrimary), id = R.id.projectInfoTextLink, clickListener = {
                    listener?.onContactClick(ProjectContact(projectInfo.linkUrl, name = projectInfo.name, priceFormatted = projectInfo.price, image = projectInfo.imageUrl, verticalId = 2))
                }).lparams(width = matchParent, height = wrapContent)
                    .lparams(width = matchParent, height = wrapContent) {
                        topMargin = dpToPx(20)
                        bottomMargin = dpToPx(10)
                    }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): WidgetHolder =
            WidgetHolder(initWidget(LayoutInflater.from(parent.context).inflate(R.layout.widget_project_info, parent, false), true))
}
