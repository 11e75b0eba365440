/*
 * Adapts ten unrelated four-argument callbacks behind one Function4 type. The constructor's kind
 * picks a branch, and target and p1–p4 are cast to the types that branch expects, so a wrong kind
 * and target pair fails with ClassCastException when invoked. The branches cover text validation
 * that refreshes a view, typeface resolution with a cache swap, inset-driven padding and guideline
 * placement, building an SQLiteCursor, gating composable rendering on change bits, and
 * selection-handle dragging. Any kind outside 0–9 goes to the last branch. Most branches return
 * Unit; the font branch returns a Typeface and the query branch returns a cursor.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.view.View
import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.camera.CameraActivity
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.favorites.screens.favoritefolderselection.FavoriteFolderSelectionScreen

// Function4
class Function4Dispatcher(val target: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * What p1–p4 mean differs per branch, and a branch ignores the parameters it does not read;
     * for example, branch 3 reads only p2.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val s = target as InputFieldView<*>
                val text = (p1 as CharSequence?).toString()
                // Only text that passes the view model's validator triggers the relay event and
                // the refresh; invalid text gets no reaction. A null p1 becomes the string "null"
                // through toString before matching.
                val isValid = s.viewModel.validator.matches(text)
                if (isValid) {
                    s.viewUpdateRelay.accept(UpdateCallerSource.INSIDE)
                    s.refresh()
                }
                return Unit
            }

            1 -> {
                val m = target as AndroidFontLoader
                val family = p1 as FontFamilyRef
                val weight = p2 as FontWeight
                val style = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                val fontLoader = m.fontLoader
                // The style and synthesis wrappers are passed as their value fields, and the
                // loader field is cast to DefaultFontLoader, so any other loader type throws here.
                val value = (fontLoader as DefaultFontLoader).resolve(family, weight, style.value, synthesis.value)
                // A ValueHolder3 result already holds the typeface in its payload. Any other
                // result is wrapped with the current cache into a RegistryBuilder that replaces
                // m.cache, so the next call starts from the updated cache.
                return if (value !is ValueHolder3) {
                    val c = RegistryBuilder(value, m.cache)
                    m.cache = c
                    c.value as Typeface
                } else {
                    value.payload as Typeface
                }
            }

            2 -> {
                val l = target as AzaLayout
                val v = p1 as View
                val paddings = p2 as InsetsHolder
                val mp = p3 as Margins
                // Horizontal padding is margin plus inset on each side: a left margin of 8 with a
                // left inset of 24 gives 32. Top padding is kept as it was.
                val p = paddings.impl.getInsets(655)
                v.setPadding(
                    mp.left + p.left,
                    v.getPaddingTop(),
                    mp.right + p.right,
                    v.getPaddingBottom()
                )
                // The bottom gets margin plus inset only when there is no sticky bottom; otherwise
                // the existing bottom padding stays.
                if (!l.hasStickyBottom) {
                    v.setPadding(
                        v.getPaddingLeft(),
                        v.getPaddingTop(),
                        v.getPaddingRight(),
                        mp.bottom + p.bottom
                    )
                }
                return Unit
            }

            3 -> {
                val b = target as CameraActivity
                val paddings = p2 as InsetsHolder
                val p = paddings.impl.getInsets(647)
                // Only the top inset is used, as the guideline's begin offset; p1, p3 and p4 are
                // not read.
                b.toolbarGuideline.setGuidelineBegin(p.top)
                return Unit
            }

            4 -> {
                val screen = target as FavoriteFolderSelectionScreen
                val v = p1 as View
                val paddings = p2 as InsetsHolder
                val mp = p3 as Margins
                val p = paddings.impl.getInsets(647)
                val layoutBottom = screen.binding.layoutBottom as ResponsiveLayout
                val isBottomGone = layoutBottom.getVisibility() == View.GONE
                // The bottom inset is added only while the bottom layout is GONE: a bottom margin
                // of 16 with an inset of 48 gives 64 when gone and 16 when visible.
                val bottomPadding = if (isBottomGone) mp.bottom + p.bottom else mp.bottom
                v.setPadding(mp.left + p.left, v.getPaddingTop(), mp.right + p.right, bottomPadding)
                return Unit
            }

            5 -> {
                val query = target as BindableQuery
                // p1 is not read. A null p4 throws at the non-null assertion before any cursor
                // exists, and the query is bound before the cursor is constructed.
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val sqLiteQuery = p4 as SQLiteQuery?
                query.bindTo(QueryProgram(sqLiteQuery!!))
                return SQLiteCursor(driver, editTable, sqLiteQuery)
            }

            6 -> {
                val content = target as Function3<ItemScope?, UiComposer, Int, Unit>
                val scope = p1 as ItemScope?
                val composer = p3 as UiComposer
                var changed = p4 as Int
                // record whether the scope argument changed
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as UiComposerImpl).changed(scope)) 4 else 2
                }
                // dirty is false only when bits 7 and 1 are set and bit 0 is clear. For example,
                // changed 0x80 with an unchanged scope becomes 0x82, and 0x82 and 0x83 equals 130.
                val dirty = (changed and 0x83) != 130
                val impl = composer as UiComposerImpl
                // shouldRender gets bit 0 and dirty. When it returns false, the group is skipped
                // instead of running content, which otherwise receives only bits 1–3 of changed.
                if (impl.shouldRender(changed and 1, dirty)) {
                    content.invoke(scope, impl, changed and 0xe)
                } else {
                    impl.skipGroup()
                }
                return Unit
            }

            7 -> {
                val item = target as TextItem
                val composer = p3 as UiComposer
                val changed = p4 as Int
                // This is the same gate with mask 0x81, so only bit 7 set with bit 0 clear (for
                // example 0x80) counts as not dirty. There is no scope check because this branch
                // reads neither p1 nor p2.
                val dirty = (changed and 0x81) != 128
                val impl = composer as UiComposerImpl
                if (impl.shouldRender(changed and 1, dirty)) {
                    val text = item.text
                    // The text takes its color from the theme colors local and uses the body
                    // style.
                    val color = (impl.consume(ThemeLocals.colors) as ThemeColors).palette.textColor
                    val style = TextStyles.body
                    TextComposables.text(text, ModifierStyles.styled(Modifiers.empty, color, style), impl, 0)
                } else {
                    impl.skipGroup()
                }
                return Unit
            }

            8 -> {
                val selectionManager = target as androidx.compose.foundation.text.selection.i
                val isStartHandle = p1 as Boolean
                val layoutCoordinates = p2 as Measurable2
                val position = p3 as Offset2
                val previousSelection = p4 as SelectionBoundsCalculator
                val size = layoutCoordinates.size()
                // The size packs two 32-bit halves: the high half becomes the right edge and the
                // low half the bottom, so the box runs from the origin to the measured size.
                val decorationBox = Rect2(0f, 0f, (size shr 32).toInt().toFloat(), (size and 0xFFFFFFFFL).toInt().toFloat())
                // A position inside the box, edges included, is used as it is; any other position
                // is first coerced into the box.
                val isContainerPosition = AnkoViewUtil.containsInclusive(position.value, decorationBox)
                val result = selectionManager.a(
                    layoutCoordinates,
                    if (isContainerPosition) position.value else ShareHelper.coerceIn(position.value, decorationBox)
                )
                // the masked value equals this constant when the offset is unspecified
                val isSet = (0x7fffffff7fffffffL and result) != 9205357640488583168L
                // The mask clears the top bit of each 32-bit half before the comparison. When the
                // result matches the constant, none of the calls below run and the branch just
                // returns Unit.
                if (isSet) {
                    selectionManager.o(isStartHandle)
                    selectionManager.r = null
                    selectionManager.t(result, 9205357640488583168L, false, previousSelection)
                    FocusRequestHelper.requestFocus(selectionManager.h)
                    selectionManager.q(false)
                    selectionManager.s = true
                }

                return Unit
            }

            9 -> {
                val content = target as androidx.compose.runtime.internal.a
                // This uses the same change-bit gate as branch 6, but the scope cast is non-null
                // here, so a null p1 throws.
                val scope = p1 as ItemScope
                val composer = p3 as UiComposer
                var changed = p4 as Int
                // record whether the scope argument changed
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as UiComposerImpl).changed(scope)) 4 else 2
                }
                val dirty = (changed and 0x83) != 130
                val impl = composer as UiComposerImpl
                if (impl.shouldRender(changed and 1, dirty)) {
                    content.invoke(scope, impl, changed and 0xe)
                } else {
                    impl.skipGroup()
                }
                return Unit
            }

            else -> {
                // This follows the same validation flow as branch 0, applied to a
                // ValidatedMarkupView target.
                val w = target as ValidatedMarkupView
                val text = (p1 as CharSequence?).toString()
                val isValid = w.viewModel.validator.matches(text)
                if (isValid) {
                    w.viewUpdateRelay.accept(UpdateCallerSource.INSIDE)
                    w.refresh()
                }
                return Unit
            }
        }
    }
}
