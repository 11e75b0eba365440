/*
 * Immutable pair of flags recording whether text was committed by the input method editor and
 * whether a suggestion was selected. Equality, hashing and the string form are all based on the
 * two values.
 */
package unnamed;

public final class InputTextSuggestionState {
    public final boolean isCommittedByInputMethodEditor;
    public final boolean suggestionSelected;

    public InputTextSuggestionState(boolean isCommittedByInputMethodEditor, boolean suggestionSelected) {
        this.isCommittedByInputMethodEditor = isCommittedByInputMethodEditor;
        this.suggestionSelected = suggestionSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputTextSuggestionState)) {
            return false;
        }
        InputTextSuggestionState inputTextSuggestionState = (InputTextSuggestionState) obj;
        if (this.isCommittedByInputMethodEditor != inputTextSuggestionState.isCommittedByInputMethodEditor) {
            return false;
        }
        return this.suggestionSelected == inputTextSuggestionState.suggestionSelected;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * first + second, so swapping the flags changes the hash; e.g.
        // (true, false) gives 31 * 1231 + 1237 = 39398.
        int iHashCode = Boolean.hashCode(this.isCommittedByInputMethodEditor);
        return Boolean.hashCode(this.suggestionSelected) + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "InputTextSuggestionState(isCommittedByInputMethodEditor=" + this.isCommittedByInputMethodEditor + ", suggestionSelected=" + this.suggestionSelected + ")";
    }
}
