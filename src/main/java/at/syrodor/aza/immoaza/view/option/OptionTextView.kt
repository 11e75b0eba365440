/*
 * Shows a single tappable text option whose check mark is a radio button, a check box or an empty
 * drawable, depending on the view model's style. A tap asks `viewModel.selection()` to take the
 * opposite of the current checked state. Only when that request is accepted is the view toggled
 * and an `INSIDE` update pushed to `viewUpdateRelay`. `refresh` later resyncs the check mark from
 * the stored selection value.
 */
package at.syrodor.aza.immoaza.view.option

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.CheckedTextView
import android.widget.LinearLayout
import app.core.resources.ResourceUtils
import app.core.ui.binding.ViewBinder
import app.core.ui.util.ColorResolver
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.common_resources.R
import s.d.a.c
import s.d.a.d
import s.d.a.h_2

@SuppressLint("ViewConstructor")
class OptionTextView(
        context: Context,
        private val viewModel: OptionTextVM
) : MarkupView(context) {

    private val checkView = CheckedTextView(context).apply {
        d.d(this, ColorResolver.dp(this, 16))
        d.e(this, ColorResolver.dp(this, 16))
        text = viewModel.text()
        textSize = 15f
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        h_2.f(this, ResourceUtils.color(this, R.color.wh_grey93))

        checkMarkDrawable = when (viewModel.checkBoxStyle()) {
            OptionTextVM.CheckBoyStyle.RADIO -> ResourceUtils.drawable(this, R.drawable.btn_radio)
            OptionTextVM.CheckBoyStyle.CHECK -> ResourceUtils.drawable(this, R.drawable.btn_check)
            else -> GradientDrawable()
        }
        ViewBinder.bind(this, viewModel.bindingId())
        setOnClickListener {
            // `select` returning false leaves the check mark and the relay untouched.
            if (viewModel.selection().select(!this.isChecked)) {
                toggle()
                viewUpdateRelay.accept(UpdateCallerSource.INSIDE)
            }
            // The click action runs on every tap, whether or not the selection changed.
            viewModel.clickAction().invoke()
        }
    }

    /**
     * This option never reports an error, whatever `allowShowError` is set to.
     */
    override fun hasError() = false

    override fun refresh() {
        viewModel.selection().run {
            checkView.isChecked = value() != null
        }
    }

    init {
        addView(checkView, LinearLayout.LayoutParams(c.a(), optionHeight))
    }
}
