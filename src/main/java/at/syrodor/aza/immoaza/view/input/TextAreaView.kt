/*
 * Shows a multi-line text area bound to a TextAreaViewModel, using an EditText inflated from a
 * layout. Edits flow into vm.value(), and only a reported change notifies the relay with INSIDE
 * and calls refreshView. refreshView redraws the background, hint and error icon from the current
 * validation. Full-screen mode replaces the layout params of both this view and its edit text. The
 * other mode instead adds a touch listener that keeps touches from being taken by parents once the
 * text grows past 7 lines. ErrorIconDrawable shifts the icon vertically as it is drawn.
 */
package at.syrodor.aza.immoaza.view.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.aza.R
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.common_resources.R.color
import at.syrodor.convenience.platform.view.setMaxLength
import shared.app.feature.form.input.filter.InputFilterUtils
import shared.app.feature.form.view.model.TextAreaViewModel
import shared.app.graphics.ErrorIconBitmaps
import shared.app.platform.binding.ViewBinder
import shared.app.platform.view.ColorResolver
import shared.app.platform.view.drawable.CompoundDrawableUtils
import s.d.a.c
import s.d.a.d0.a.a
import s.d.a.h_2

@SuppressLint("ViewConstructor")
class TextAreaView(context: Context, val vm: TextAreaViewModel) : MarkupView(context) {
    /**
     * A single offset-drawing icon, reused on every error refresh.
     */
    private val errorDrawable = ErrorIconDrawable(context,
        ErrorIconBitmaps.load(R.raw.icon_errorform,
            resources,
            getErrorDrawableSize(),
            getErrorDrawableSize()
        )
    )

    /**
     * Inflated without attaching to this view, then added in init once it is fully configured.
     */
    private val editText: TextView = (LayoutInflater.from(context)
        .inflate(R.layout.edittext_vertical_scrollbar, this, false) as EditText)
        .also {
            InputFilterUtils.applyTextAreaInputType(vm.inputType(), it)
            it.setMaxLength(vm.maxLength())
            // Sets the starting hint; refreshView replaces it each time it runs.
            it.hint = buildHint(vm.hint(), vm.isMandatory())
            it.gravity = Gravity.TOP
            val widthOfGrid = ColorResolver.dpToPx(it, 8)
            it.setPadding(widthOfGrid, widthOfGrid, widthOfGrid, widthOfGrid)
            h_2.f(it, ColorResolver.getColor(it, color.wh_grey93))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            ViewBinder.bind(it, vm.bindingKey())
            a.b(it) { watcher ->
                watcher.a { s, _, _, _ ->
                    if (vm.value().updateValue(s.toString())) {
                        viewUpdateRelay.accept(MarkupView.UpdateCallerSource.INSIDE)
                        refreshView()
                    }
                }
            }
            // The mode is read once, at construction; later changes to vm.isFullScreen() have no
            // effect on the layout.
            if (vm.isFullScreen()) {
                setLayoutBehaviourForFullScreenMode(it)
            } else {
                setLayoutBehaviourForNonFullScreenMode(it)
            }
        }

    init {
        addView(editText)
    }

    private fun setLayoutBehaviourForFullScreenMode(it: EditText) {
        // Replaces this view's own layoutParams while its properties are still being initialized.
        layoutParams = LinearLayout.LayoutParams(c.a(), c.a())
        it.layoutParams = LinearLayout.LayoutParams(c.a(), c.a())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setLayoutBehaviourForNonFullScreenMode(it: EditText) {
        // The 7 here matches the line threshold given to ScrollTouchListener below.
        h_2.d(it, 7)
        val scrollTouchListener = ScrollTouchListener(it, 7)
        it.setOnTouchListener(scrollTouchListener)
    }

    override fun shouldShowError() : Boolean {
        return allowShowError && !vm.validation().isValid()
    }


    override fun refreshView() {
        updateText(editText, vm.value().value ?: "")

        val shouldShowError = shouldShowError()
        // The background depends on both vm.style() and the current error flag.
        editText.background = createBackground(vm.style(), shouldShowError = shouldShowError)
        if (shouldShowError) {
            // The icon is drawn on the edit text itself, 4 dp from its text.
            editText.compoundDrawablePadding = ColorResolver.dpToPx(this, 4)
            CompoundDrawableUtils.setCompoundDrawable(editText, errorDrawable)

            editText.hint = buildHint(vm.hint(), vm.isMandatory(), ColorResolver.getColor(this, color.wh_red), ColorResolver.getColor(
                this,
                color.wh_red
            )
            )
        } else {
            CompoundDrawableUtils.setCompoundDrawable(editText, null)

            editText.hint = buildHint(vm.hint(), vm.isMandatory())
        }

        // Padding is set again after the background swap, since a new background drawable can
        // bring its own padding.
        val widthOfGrid = ColorResolver.dpToPx(this, 8)
        editText.setPadding(widthOfGrid, widthOfGrid, widthOfGrid, widthOfGrid)
    }

    /**
     * Moves the icon to a fixed vertical spot instead of the drawable's default placement. For
     * example, bounds 100 px high, a 24 px icon and 8 dp = 16 px give a shift of -50 + 12 + 16 =
     * -22 px.
     */
    class ErrorIconDrawable(val context: Context, bitmap: Bitmap) : BitmapDrawable(context.getResources(), bitmap) {
        override fun draw(canvas: Canvas) {
            val view = bounds.height() / 2f
            val drawable = intrinsicHeight / 2f

            // Shifts the drawing up by half the bounds, then down by half the icon plus 8dp
            canvas.save()
            canvas.translate(0f, -view + drawable + ColorResolver.dpToPxF(context, 8))
            super.draw(canvas)
            canvas.restore()
        }
    }

    class ScrollTouchListener(private val editText: EditText, private val maxLines: Int) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // With maxLines 7, text of 5 lines leaves parents alone, while text of 10 lines makes
            // every event except ACTION_UP stop them from intercepting.
            if (editText.lineCount > maxLines) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    // Lifting the finger lets parents intercept touches again.
                    MotionEvent.ACTION_UP -> v.parent?.requestDisallowInterceptTouchEvent(false)
                    else -> v.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false lets the edit text still handle the touch itself.
            return false
        }
    }
}
