/*
 * A single row in an attachment list: it shows a file name, an upload status and a clear button,
 * and it reports the user's clicks to an OnAttachmentListener. The layout is built once in init,
 * and the subviews are then changed only through setState and setFileName. setState chooses what
 * the status slot shows: a progress spinner, a green done icon, or a clickable retry icon with an
 * error text. The host must assign fileUUID before any click can happen, because both click
 * handlers read it.
 */
package at.syrodor.customviews.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import at.syrodor.R
import at.syrodor.convenience.platform.createRipple
import at.syrodor.whsvg.SvgImageView

import java.util.UUID

import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.below
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

import shapes.oval

class FormsAttachmentProgressView(context: Context) : FrameLayout(context) {

    /**
     * Each value picks one arrangement of the status slot in setState; the views show none of
     * these states until setState is called.
     */
    enum class AttachmentState {
        UPLOADING, FAILED, SUCCESS
    }

    interface OnAttachmentListener {
        /**
         * attachmentId is passed on exactly as it is held, so it is null until the host assigns
         * one.
         */
        fun onClearClick(fileUUID: UUID, attachmentId: Int?)
        fun onRetryClick(fileUUID: UUID)
    }

    private lateinit var separator: View
    private lateinit var clearIcon: SvgImageView
    private lateinit var statusIcon: SvgImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var statusContainer: FrameLayout
    private lateinit var fileNameView: TextView
    private lateinit var errorView: TextView

    /**
     * This is lateinit, so a clear or retry click before it is assigned throws instead of calling
     * the listener.
     */
    lateinit var fileUUID: UUID
    var attachmentId: Int? = null
    var listener: OnAttachmentListener? = null

    init {
        relativeLayout {
            gravity = Gravity.CENTER_VERTICAL
            // The row is laid out from right to left: this icon is pinned to the parent's right
            // edge, and each later view anchors with leftOf to the one before it. That chaining is
            // why these views are given ids.
            clearIcon = svgImageView {
                id = R.id.clearIcon
                setSvgColor(attrColor(R.attr.colorPrimary))
                setSvg(R.raw.icon_x)
                padding = dip(2)
                background = createRipple(context) {
                    mask = oval { }
                }

                setOnClickListener {
                    listener?.onClearClick(fileUUID, attachmentId)
                }

            }.lparams(dip(24), dip(24)) {
                alignParentRight()
                centerVertically()
            }
            separator = view {
                id = R.id.separator
                backgroundColor = attrColor(R.attr.dividerVertical)
            }.lparams(width = dip(1), height = dip(14)) {
                leftOf(clearIcon)
                centerVertically()
                rightMargin = dip(14)
            }

            // The spinner and the status icon both fill this 24dp slot and overlap. setState keeps
            // only one of them visible.
            statusContainer = frameLayout {
                id = R.id.statusContainer
                statusIcon = svgImageView {
                    setSvg(R.raw.icon_attachment_upload_done)
                    setSvgColor(color(R.color.wh_green))
                    padding = dip(4)
                    // The icon starts hidden and the spinner starts shown, so a new row looks like
                    // it is uploading before setState is first called.
                    hidden()
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                progressBar = progressBar {
                    padding = dip(4)
                }.lparams {
                    width = matchParent
                    height = matchParent
                }
            }.lparams(width = dip(24), height = dip(24)) {
                centerVertically()
                rightMargin = dip(14)
                leftOf(separator)
            }

            // The name is anchored between the parent's left edge and the status slot, so a long
            // name is cut to one line with an ellipsis and never runs under the icons.
            fileNameView = textView {
                id = R.id.fileNameView
                setTextColor(attrColor(android.R.attr.textColorPrimary))
                textSize = 13f
                singleLine = true
                ellipsize = TextUtils.TruncateAt.END
                horizontalPadding = dip(8)
            }.lparams {
                alignParentLeft()
                leftOf(statusContainer)
                topMargin = dip(8)
                rightMargin = dip(8)
            }

            // The error text starts GONE so the row keeps its compact height. setError shows it
            // below the file name.
            errorView = textView {
                id = R.id.errorView
                setTextColor(attrColor(R.attr.colorError))
                textSize = 11f
                typeface = Typeface.DEFAULT_BOLD
                visibility = View.GONE
            }.lparams {
                width = wrapContent
                height = wrapContent
                below(fileNameView)
            }

            // This full-width bottom divider is anchored below the error text, so it moves down
            // whenever the error is shown.
            view {
                backgroundColor = attrColor(R.attr.dividerHorizontal)
            }.lparams(width = matchParent, height = dip(1)) {
                below(errorView)
                topMargin = dip(8)
            }
        }
    }

    /**
     * Turns the status icon into a retry button. It swaps the icon and its colour and adds a
     * ripple and a click handler, all of which the SUCCESS branch resets.
     */
    private fun setError(error: String) {
        errorView.visible()
        errorView.text = error

        progressBar.hidden()
        statusIcon.visible()
        statusIcon.setSvg(R.raw.icon_attachment_upload_retry)
        statusIcon.setSvgColor(attrColor(R.attr.colorPrimary))
        statusIcon.background = createRipple(context) {
            mask = oval { }
        }
        // A later SUCCESS state clears this retry handler along with the ripple background.
        statusIcon.setOnClickListener {
            listener?.onRetryClick(fileUUID)
        }

    }

    fun setState(state: AttachmentState) {
        when (state) {
            AttachmentState.UPLOADING -> {
                statusIcon.hidden()
                errorView.hidden()
                progressBar.visible()
            }
            // The message always comes from the apply_error_upload string resource, and setError
            // has no other caller here.
            AttachmentState.FAILED -> {
                setError(context.getString(R.string.apply_error_upload))
            }
            // This branch sets every property that setError changes, so going from FAILED to
            // SUCCESS leaves no retry state behind.
            AttachmentState.SUCCESS -> {
                progressBar.hidden()
                errorView.hidden()
                statusIcon.visible()
                statusIcon.setSvg(R.raw.icon_attachment_upload_done)
                statusIcon.setSvgColor(color(R.color.wh_green))
                statusIcon.background = null
                statusIcon.setOnClickListener(null)
            }
        }
    }

    fun setFileName(fileName: String) {
        fileNameView.text = fileName
    }
}
