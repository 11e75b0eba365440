/*
 * Bundles text, its selection, a platform TextClassification and a list of icons into one value
 * with field-by-field equality.
 */
package unnamed

import android.view.textclassifier.TextClassification

public data class TextClassificationResult(public final val text: CharSequence, public final val selection: SelectionRange, public final val textClassification: TextClassification, public final val icons: ArrayList<*>) {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextClassificationResult) return false
    // CharSequence equality depends on the concrete types, so a String and a spanned copy with the
    // same characters are not equal.
    if (text != other.text) return false
    if (selection != other.selection) return false
    if (textClassification != other.textClassification) return false
    // ArrayList equality compares elements in order, so the same icons in a different order make
    // two results unequal.
    if (icons != other.icons) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + selection.hashCode()
    result = 31 * result + textClassification.hashCode()
    result = 31 * result + icons.hashCode()
    return result
  }

  public override fun toString(): String =
      "TextClassificationResult(text=${text}, selection=${selection}, textClassification=${textClassification}, icons=${icons})"
}
