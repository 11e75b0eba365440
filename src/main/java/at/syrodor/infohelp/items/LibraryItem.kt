/*
 * Renders one LibraryModel into a LibraryViewHolder. bind fills in the project name, an underlined
 * project link, a pluralised licence count and one inflated row per licence. Every link click goes
 * through showLeaveAppDialog, which wraps the URL in an ACTION_VIEW intent and shows a
 * LeaveAppDialog on the supportFragmentManager of the activity given to the constructor.
 */
package at.syrodor.infohelp.items

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.setVisibleOr
import androidx.datastore.preferences.protobuf.setVisibleOrGone
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.models.library.LibraryModel
import binding.findChildViewById
import strings.quantityString
import urls.parseUri
import viewholders.LibraryViewHolder

class LibraryItem(private val libraryModel: LibraryModel, private val activity: AppCompatActivity) : WhListItem<LibraryViewHolder>(R.layout.library_item) {

    fun showLeaveAppDialog(url: String?) {
        // A null URL is ignored. This lets the click listeners call this method unconditionally,
        // even when their link has no URL.
        if (url == null) {
            return
        }
        val options = LeaveAppDialog.Options()
        options.titleRes = R.string.ad_query_browser_intent
        options.intent = Intent(Intent.ACTION_VIEW, parseUri(url))

        val leaveAppDialog = LeaveAppDialog()
        leaveAppDialog.setOptions(options)
        leaveAppDialog.show(activity.supportFragmentManager, "LeaveAppDialog")
    }

    override fun bind(holder: LibraryViewHolder) {
        holder.projectName.text = libraryModel.project

        setVisibleOrGone(holder.projectUrl, libraryModel.url != null)
        holder.projectUrl.apply {
            text = libraryModel.url
            // OR-ing adds underlining while keeping the paint flags already set, so binding the
            // same view again leaves the flag set only once.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The listener is attached even when url is null. The null check in showLeaveAppDialog
            // makes such a click do nothing.
            setOnClickListener {
                showLeaveAppDialog(libraryModel.url)
            }
        }

        // The plural resource entry is chosen from the licence count, so for example one licence
        // and three licences can use different wording.
        holder.licenseCount.text = quantityString(
            holder.getContext(),
            R.plurals.library_license,
            libraryModel.licenses.size
        )

        holder.licenseContainer.run {
            // Clearing first stops a second bind of the same holder from appending another set of
            // licence rows. An empty licence list leaves the container empty.
            removeAllViews()
            libraryModel.licenses.forEach { model ->
                val item = LayoutInflater.from(holder.getContext()).inflate(R.layout.license_item, null, false)
                // The license row layout must contain both text views
                val licenseName = findChildViewById(R.id.license_name, item) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + item.resources.getResourceName(R.id.license_name))
                val licenseUrl = findChildViewById(R.id.license_url, item) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + item.resources.getResourceName(R.id.license_url))
                // This cast throws ClassCastException if the root of the licence row layout is not
                // a LinearLayout.
                val layout = item as LinearLayout

                setVisibleOr(licenseName, View.GONE, model.license != null)
                licenseName.text = model.license

                setVisibleOr(licenseUrl, View.GONE, model.licenseUrl != null)
                licenseUrl.apply {
                    text = model.licenseUrl
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // Each row's listener captures its own licence model, so tapping a row opens
                    // that licence's URL.
                    setOnClickListener { showLeaveAppDialog(model.licenseUrl) }
                }
                this.addView(layout)
            }
        }
    }
}
