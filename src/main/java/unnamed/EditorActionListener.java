/*
 * Handles an editor action from a TextView in one of three ways, chosen by the kind given at
 * construction. The target must be of the type that kind expects, or the cast in onEditorAction
 * throws. Kind 0 hides the keyboard and drops focus, kind 1 opens the search list with the typed
 * text, and any other kind applies a filter range selection. Returning true consumes the action;
 * returning false lets the platform handle it too.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import at.syrodor.customviews.aza.ErrorStateEditText;
import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen;
import at.syrodor.models.search.CommonSearchSuggestionData;
import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0: {
                ImageListener listener = (ImageListener) target;
                ErrorStateEditText editText = (ErrorStateEditText) listener.editText;
                // Only EditorInfo's next (5) and done (6) action ids are handled; every other id
                // falls through to default handling.
                if (i != 5 && i != 6) {
                    return false;
                }
                KeyboardUtils.setKeyboardVisible(editText, false);
                editText.clearFocus();
                return true;
            }
            case 1: {
                CommonSearchSuggestionScreen screen = (CommonSearchSuggestionScreen) this.target;
                CommonSearchSuggestionScreenCompanion companion = CommonSearchSuggestionScreen.Companion;
                // Fires on action id 3 (search) or 5 (next), or on any key event whose action is 0
                // (down). Even then the method returns false, so the platform still processes the
                // event.
                if (com.uber.rxdogtag.r.N(new Integer[]{3, 5}).contains(i) || (keyEvent != null && keyEvent.getAction() == 0)) {
                    // A null view or null text yields a null query string rather than an
                    // exception.
                    CharSequence text = textView != null ? textView.getText() : null;
                    screen.navigateToSearchList(new CommonSearchSuggestionData(null, text != null ? text.toString() : null, null, false));
                }
                return false;
            }
            default: {
                FilterRangeNavigatorScreen screen = (FilterRangeNavigatorScreen) target;
                kotlin.reflect.v[] properties = FilterRangeNavigatorScreen.delegatedProperties;
                // Only action id 2 (go) applies the selection and consumes the event.
                if (i != 2) {
                    return false;
                }
                screen.applySelection();
                return true;
            }
        }
    }
}
