package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding of exchange_notes_screen (ExchangeNotesScreen): the exchange's title and tenant picture,
 * the note's input in its input layout, and the button that deletes an existing note. [bind] looks
 * the views up by id and fails if one is missing.
 */
class ExchangeNotesBinding private constructor(
    @JvmField val root: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val scrollView: ScrollView,
    @JvmField val title: TextView,
    @JvmField val image: ImageView,
    @JvmField val titleInput: TextInputLayout,
    @JvmField val noteInput: EditText,
    @JvmField val deleteButton: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ExchangeNotesBinding {
            val view = inflater.inflate(R.layout.exchange_notes_screen, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ExchangeNotesBinding = ExchangeNotesBinding(
            view,
            ViewBindingViews.required(view, R.id.toolbar),
            ViewBindingViews.required(view, R.id.scrollView),
            ViewBindingViews.required(view, R.id.exchangeNotesTitle),
            ViewBindingViews.required(view, R.id.exchangeNotesImage),
            ViewBindingViews.required(view, R.id.exchangeNotesTitleInput),
            ViewBindingViews.required(view, R.id.exchangeNotesNoteInput),
            ViewBindingViews.required(view, R.id.exchangeNotesDeleteButton)
        )
    }
}
