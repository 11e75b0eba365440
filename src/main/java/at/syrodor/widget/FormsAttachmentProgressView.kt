/*
 * Builds, in code, one row for an uploaded form attachment: a file name with an optional error
 * line, a status slot and a delete icon, laid out from right to left in a RelativeLayout. The
 * status slot stacks an icon over a progress bar. setState picks UPLOADING, SUCCESS or FAILED, and
 * the matching method chooses which of the two is shown and whether the error text appears. Taps
 * on the delete icon and on the refresh icon go to the optional listener with the stored file
 * UUID, and the delete tap also carries the attachment id. setFileUUID has to run before either
 * icon is tapped, because reading an unset lateinit property throws.
 */
package at.syrodor.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import common.ui.ktx.onClick
import common.ui.util.dp
import common.ui.util.hide
import common.ui.util.show
import common.ui.util.shapes.shape
import common.ui.util.toColor
import org.jetbrains.anko.*
import u.c.a.d

/**
 * Displays the current state of an attachment.
 *   States:
 *   - UPLOADING shows a progressBar
 *   - FAILED shows a refresh icon and an error message
 *   - SUCCESS shows a checkmark
 */
class FormsAttachmentProgressView : FrameLayout {

    /**
     * Only a single-argument constructor exists, so the view can be created from code but not
     * inflated from XML with attributes.
     */
    constructor(context: Context) : super(context) {
        relativeLayout {
            // These fixed ids go to views that later rules anchor to with leftOf and below,
            // because RelativeLayout resolves those rules through the sibling's id.
            val statusContainer_ID = 2131298134
            val errorTextView_ID = 2131297068
            val fileNameTextView_ID = 2131297160


            clearIcon = svgImage {
                id = R.id.ic_delete
                setGravity(Gravity.CENTER_VERTICAL)
                svgColor = R.color.textMedium.toColor()
                setSvg(R.drawable.ic_delete_forms)
                padding = 2.dp

                background = ShapeFactory.rippleDrawable {
                    content(shape {
                    })
                }
                // Reads the outer view's attachmentId, which stays null unless setAttachmentId was
                // called.
                onClick {listener?.onAttachmentClicked(fileUUID,
                    (this@FormsAttachmentProgressView).attachmentId) }
            }.lparams(24.dp, 24.dp) {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

            separator = view {
                id = R.id.vertical_separator

              backgroundColor  = R.color.spacer.toColor()
            }.lparams( 1.dp, 14.dp){
                // The separator sits 14dp left of the delete icon, and the status slot sits
                // another 14dp left of the separator.
                leftOf(clearIcon)
                //margin
                rightMargin = 14.dp
                addRule(RelativeLayout.CENTER_VERTICAL)
            }


                // Both children fill the same 24dp square. The icon starts hidden, so a new row
                // shows the progress bar as if it were uploading.
                statusContainer = frameLayout {
                    id = statusContainer_ID
                    statusIcon =  svgImage {
                        setSvg( R.drawable.ic_success_forms)
                        svgColor = R.color.positive.toColor()
                        padding = 4.dp
                        hide()

                    }.lparams ( matchParent, matchParent) {

                    }
                    progressBar =  progressBar {
                        padding = 4.dp

                    }.lparams ( matchParent, matchParent) {

                    }
                }.lparams ( 24.dp, 24.dp) {
                    leftOf(separator)
                    //margin

                    rightMargin = 14.dp
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }


            fileNameView = textView{
                id = fileNameTextView_ID
                textColor = R.color.textHans.toColor()
                textSize = 13f
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
                // 8dp padding
                d.d(this, 8.dp)
            }.lparams(wrapContent, wrapContent) {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)

                // The name is bounded on both sides, so a long name is cut to one line ending in
                // an ellipsis instead of running under the status slot.
                leftOf(statusContainer)
                topMargin = 8.dp
                rightMargin = 8.dp
            }



            errorView = textView {
                id = errorTextView_ID
                textColor = R.color.negative.toColor()
                textSize = 11f
                typeface = Typeface.DEFAULT_BOLD
                // Stays hidden until setError shows it.
                visibility = View.GONE
            }.lparams(wrapContent, wrapContent) {
                below(fileNameView)
            }


          // A full-width 1dp divider under the error line closes the row.
          view {

              backgroundColor = R.color.spacer.toColor()
          }.lparams ( matchParent, 1.dp){
              below(errorView)
              topMargin = 8.dp
          }
        }

    }


    private lateinit var fileUUID: UUID
    var listener: AttachmentListener? = null
    private var attachmentId: Int? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var statusIcon: SvgImageView
    private lateinit var statusContainer: FrameLayout
    private lateinit var fileNameView: TextView
    private lateinit var errorView: TextView
    private lateinit var clearIcon: SvgImageView
    private lateinit var separator: View


    /**
     * Puts the refresh icon in the status slot and makes a tap on it request a retry. It leaves
     * the error text alone, which setError handles.
     */
    fun setRefreshIcon() {
        progressBar.hide()
        statusIcon.show()
        statusIcon.setSvg(R.drawable.ic_refresh_forms)
        statusIcon.svgColor = R.color.textMedium.toColor()
        statusIcon.background =  ShapeFactory.rippleDrawable {
            content(shape {
            })
        }

        statusIcon.onClick { listener?.onRefreshRequested(fileUUID) }

    }

    /**
     * Clearing the background and the click listener undoes what setRefreshIcon added, so a
     * success mark shown after a failed upload no longer triggers a refresh.
     */
    fun showSuccess() {
        progressBar.hide()
        errorView.hide()
        statusIcon.show()
        statusIcon.setSvg(R.drawable.ic_success_forms)
        statusIcon.svgColor = R.color.positive.toColor()
        statusIcon.background =  null
        statusIcon.setOnClickListener(null)
        statusIcon.isClickable = false
    }

    fun showProgress() {
        statusIcon.hide()
        errorView.hide()
        progressBar.show()
    }

    private fun setError(errorMsg: String) {
        errorView.show()
        errorView.text = errorMsg
        setRefreshIcon()
    }

    fun setAttachmentId(attachmentId: Int?) {
        this.attachmentId = attachmentId
    }

    fun setFileUUID(fileUUID: UUID) {
        this.fileUUID = fileUUID
    }

    fun setFileName(fileName: String) {
        fileNameView.text = fileName
    }

    /**
     * Each state maps to one method. FAILED shows a fixed message from string resources together
     * with the refresh icon.
     */
    fun setState(state: AttachmentState) {
        when (state) {
            FormsAttachmentProgressView.AttachmentState.UPLOADING -> showProgress()
            FormsAttachmentProgressView.AttachmentState.SUCCESS -> showSuccess()
            FormsAttachmentProgressView.AttachmentState.FAILED -> setError(context.getString(R.string.jobs_apply_error_upload))
        }
    }


    /**
     * The refresh callback receives the file UUID. The delete-icon callback also receives the
     * attachment id, which may be null.
     */
    interface AttachmentListener {
        fun onRefreshRequested(fileUUID: UUID)
        fun onAttachmentClicked(fileUUID: UUID, attachmentId: Int?)
    }

    enum class AttachmentState {
        UPLOADING, FAILED, SUCCESS
    }

}
