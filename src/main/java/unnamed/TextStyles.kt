// Java's entry to TextStyle's and LineHeightStyle's constructors (mangled in Kotlin: their Color, TextUnit, FontStyle,
// TextAlign, TextDirection, LineBreak, Alignment and Trim parameters are value classes): the Java callers pass the raw
// values in their R8-shortened constructor's order (0 = Unspecified, as the dropped defaults mask left them).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {
    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Int?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, textDirection: Int, lineHeight: Long, lineHeightStyle: LineHeightStyle?, lineBreak: Int
    ): TextStyle = TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontStyle = fontStyle?.let { FontStyle(it) },
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textAlign = when (textAlign) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        },
        textDirection = when (textDirection) {
            1 -> TextDirection.Ltr
            2 -> TextDirection.Rtl
            3 -> TextDirection.Content
            4 -> TextDirection.ContentOrLtr
            5 -> TextDirection.ContentOrRtl
            else -> TextDirection.Unspecified
        },
        lineHeight = textUnit(lineHeight),
        lineHeightStyle = lineHeightStyle,
        // LineBreak's packed int: strategy | strictness << 8 | word break << 16
        lineBreak = when (lineBreak) {
            0x010301 -> LineBreak.Simple
            0x020203 -> LineBreak.Heading
            0x010402 -> LineBreak.Paragraph
            else -> LineBreak.Unspecified
        }
    )

    // LineHeightStyle(alignment, trim): the trim's int is Trim's packed flags (1 first line top, 16 last line bottom).
    @JvmStatic
    fun lineHeightStyle(alignment: Float, trim: Int): LineHeightStyle = LineHeightStyle(
        LineHeightStyle.Alignment(alignment),
        when (trim) {
            1 -> LineHeightStyle.Trim.FirstLineTop
            16 -> LineHeightStyle.Trim.LastLineBottom
            17 -> LineHeightStyle.Trim.Both
            else -> LineHeightStyle.Trim.None
        }
    )

    // TextUnit's packed long: the unit type in the high word (1 = sp, 2 = em), the value's float bits in the low one.
    private fun textUnit(raw: Long): TextUnit = when (raw ushr 32) {
        1L -> Float.fromBits(raw.toInt()).sp
        2L -> Float.fromBits(raw.toInt()).em
        else -> TextUnit.Unspecified
    }
}
