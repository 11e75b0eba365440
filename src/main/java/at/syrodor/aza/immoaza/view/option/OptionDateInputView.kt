/*
 * Shows one option row with a checkable title on the left and a date hint on the right, both
 * holding the state of `vm.dateState()`. Tapping the title opens the navigator's date picker,
 * seeded with the stored date. Each date the navigator emits is formatted, written back into
 * `dateState`, the picker is closed, and `refresh` redraws the check mark, the hint text and its
 * colour. The error colour only appears once `allowShowError` is set.
 */
package at.syrodor.aza.immoaza.view.option

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.core.aza.immo.view.option.DateInputVM
import app.core.resources.ResourceUtils
import app.core.ui.binding.ViewBinder
import app.core.ui.util.ColorResolver
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.common_resources.R
import s.d.a.c
import s.d.a.d
import s.d.a.h_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("SetTextI18n", "CheckResult", "ViewConstructor")
internal class OptionDateInputView(
        context: Context,
        val vm: DateInputVM
) : MarkupView(context) {

    /**
     * The validator is only consulted after `allowShowError` is set, so an invalid date shows no
     * error until then.
     */
    override fun hasError(): Boolean = allowShowError && !vm.validator().isValid()

    private val checkView = CheckedTextView(context).apply {
        d.d(this, ColorResolver.dp(this, 16))
        d.e(this, ColorResolver.dp(this, 16))
        text = vm.title()
        textSize = 15f
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        h_2.f(this, ResourceUtils.color(this, R.color.wh_grey93))
        checkMarkDrawable = ResourceUtils.drawable(this, R.drawable.btn_radio)
        ViewBinder.bind(this, vm.bindingId())
        setOnClickListener {
            // The picker opens on the date currently held in `dateState`, so reopening it shows
            // the last choice.
            vm.dateState().date().run {
                vm.navigator().showDatePicker(dateYear, dateMonth, dateDay)
            }
        }
    }

    private val hintView = TextView(context).apply {
        d.e(this, ColorResolver.dp(this, 40))
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        hint = vm.hint()
        h_2.f(this, ColorResolver.color(this, R.color.wh_koala))
        textSize = 15f
    }

    init {
        // Both views go into one `FrameLayout` with the same `optionHeight`, so the end-aligned
        // hint overlays the start-aligned title within a single row.
        FrameLayout(context).apply {
            show(this)
            val optionHeight = optionHeight
            addView(checkView, LinearLayout.LayoutParams(c.a(), optionHeight))
            addView(hintView, LinearLayout.LayoutParams(c.a(), optionHeight))
        }
        // Gives two-digit day and month and a four-digit year, separated by dots, in the device
        // locale.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        vm.run {
            navigator().dateSelections().subscribe({
                // The calendar starts at the current moment, and only year, month and day are
                // overwritten. `dateMonth` goes into `Calendar.MONTH`, which counts from zero, so
                // it must use the same zero-based numbering the picker was given.
                val c: Calendar = Calendar.getInstance()
                c.set(Calendar.YEAR, it.dateYear)
                c.set(Calendar.MONTH, it.dateMonth)
                c.set(Calendar.DATE, it.dateDay)
                val date = c.time
                dateState().setValue(simpleDateFormat.format(date))
                // The picker screen is left only after the value is stored, and `refresh` then
                // shows the new value as checked.
                navigator().goBack()
                refresh()
            })
        }
    }


    override fun refresh() {
        vm.dateState().run {
            // A stored value both ticks the row and replaces the hint. The hint turns red only
            // while `hasError()` is true.
            checkView.isChecked = value() != null
            hintView.text = value()
            h_2.f(
                    hintView,
                    if (hasError()) ColorResolver.color(this@OptionDateInputView, R.color.wh_red)
                    else ColorResolver.color(this@OptionDateInputView, R.color.wh_koala)
            )
        }
    }
}
