/*
 * Shows a given bitmap in an image view together with a line of text giving its width and height.
 * onCreateView inflates the layout and builds the binding, and onCreate then fills that binding,
 * so the two must run in that order. onAppear does nothing.
 */
package at.syrodor.windowshopper

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import at.syrodor.R
import at.syrodor.customviews.widgets.ResizableImageView

import com.google.android.gms.internal.measurement.x3_2

import debugbinding.ImageTextBinding

import screenflow.Screen
import screenflow.ScreenFlow

class WindowShopperDebugScreen(
    screenFlow: ScreenFlow,
    private val bitmap: Bitmap
) : Screen(screenFlow) {

    /**
     * Assigned only in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: ImageTextBinding

    override fun onCreate(bundle: Bundle?) {
        (binding.image as ResizableImageView).apply {
            setImageDrawable(BitmapDrawable(activity.resources, bitmap))
            // Asks for a new layout pass after the drawable changes, so the view can be measured
            // again for the new image.
            requestLayout()
        }
        (binding.text as TextView).text = "Bitmap dimensions: ${bitmap.width} x ${bitmap.height}"
    }

    override fun onCreateView(inflater: LayoutInflater, layout: FrameLayout): View {
        val view = inflater.inflate(R.layout.screen_window_shopper_debug, layout, false)
        // Id of the view that is looked up next; reported when it is missing
        var missingId = R.id.debug_image
        val image = x3_2.k(R.id.debug_image, view) as ResizableImageView?
        if (image != null) {
            missingId = R.id.debug_text
            val text = x3_2.k(R.id.debug_text, view) as TextView?
            if (text != null) {
                binding = ImageTextBinding(view as RelativeLayout, 11, image, text)
                return binding.root
            }
        }
        // Reports the first id that was not found; when the image is present but the text view is
        // not, this names debug_text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAppear() {
    }
}
