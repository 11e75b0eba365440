package at.syrodor.search_list_new.entries.filter.ui

import com.uber.rxdogtag.p_2
import s1.l_2
import s1.n

inline fun applySelectedValue(
    textFieldState: l_2,
    selectedValue: Int?
) {
    // The selected value may be null; it is converted to text before the edit begins.
    val text = p_2.O(selectedValue)
    // Replaces the whole text within one edit session, which is always finished.
    val buffer = textFieldState.f()
    try {
        // Replaces the whole current text, from 0 to its length.
        buffer.c(0, buffer.c.length, text)
        n.c(buffer)
        textFieldState.b(buffer)
    } finally {
        textFieldState.e(false)
    }
}
