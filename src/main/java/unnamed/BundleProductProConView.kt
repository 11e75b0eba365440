/*
 * Inflates a layout with one image and one text view into this LinearLayout and fills it from a
 * BundleProductProCon. The constructor looks up both child views and stores them in binding, which
 * bindProductProCon relies on. Binding picks the icon from a local drawable name first and falls
 * back to loading imageLink with Glide. It then tints the icon and colours the text according to
 * the active flag, and renders the description as compact HTML.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import at.syrodor.models.upselling.BundleProductProCon
import com.bumptech.glide.Glide

class BundleProductProConView(context: Context) : LinearLayout(context) {
    lateinit var binding: RegistryBuilder

    init {
        run {
            // The layout is inflated with attachToRoot false and then added by hand, so it becomes
            // the only child added here.
            val viewInflate = LayoutInflater.from(context).inflate(2131558981, this, false)
            addView(viewInflate)
            // i holds the ID currently being looked up, so the error message names whichever child
            // view is missing.
            var i = 2131363659
            val imageView = ViewBindings.findChildViewById<View>(viewInflate, 2131363659) as ImageView?
            if (imageView != null) {
                i = 2131363660
                val textView = ViewBindings.findChildViewById<View>(viewInflate, 2131363660) as TextView?
                if (textView != null) {
                    // The root, image and text views are kept together in binding; the 28 is
                    // passed on as it stands.
                    binding = RegistryBuilder(viewInflate as LinearLayout, 28, imageView, textView)
                    return@run
                }
            }
            // Reached only when a child lookup returned null, so binding is never left
            // uninitialized without an exception.
            ThrowHelper.throwNullPointer("Missing required view with ID: " + viewInflate.resources.getResourceName(i))
        }
    }

    fun bindProductProCon(bundleProductProCon: BundleProductProCon, active: Boolean) {
        val localImage = bundleProductProCon.localImage
        val iconDrawable: Drawable?
        if (localImage != null) {
            // localImage must name one of the app's drawables (as DefaultImageLookup reads it); any
            // other name makes getDrawable throw. The drawable is mutated, so its tint stays here.
            iconDrawable = ContextCompat.getDrawable(context, context.resources.getIdentifier(localImage, "drawable", context.packageName))?.mutate()
        } else {
            iconDrawable = null
        }
        // Only a locally resolved drawable gets tinted; an image loaded through Glide keeps its
        // own colours.
        if (active) {
            if (iconDrawable != null) {
                iconDrawable.setTint(context.getColor(2131100852))
            }
            (binding.tertiary as TextView).setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorPrimary))
        } else {
            if (iconDrawable != null) {
                iconDrawable.setTint(context.getColor(2131100877))
            }
            (binding.tertiary as TextView).setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorSecondary))
        }
        // A local drawable takes precedence over imageLink. When both are null, the image view is
        // left as it was.
        if (iconDrawable != null) {
            (binding.secondary as ImageView).setImageDrawable(iconDrawable)
        } else if (bundleProductProCon.imageLink != null) {
            // Glide loads asynchronously, so the image can appear after this method has returned.
            Glide.with(context).`as`(Drawable::class.java).load(bundleProductProCon.imageLink).into((binding.secondary as ImageView))
        }
        (binding.tertiary as TextView).setText(Html.fromHtml(bundleProductProCon.description, Html.FROM_HTML_MODE_COMPACT))
    }
}
