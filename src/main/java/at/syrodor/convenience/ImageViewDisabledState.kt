package at.syrodor.convenience

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/** Shows the image in grey while [disabled]; an enabled image gets its colours back. */
fun ImageView.setDisabledState(disabled: Boolean) {
    colorFilter = if (disabled) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
}
