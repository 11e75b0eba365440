/*
 * Mutable, Serializable record holding a root suggestion category, a suggestion count and a
 * position. The fields are public and also have setters, so both routes write the same state.
 */
package at.syrodor.aza;

import androidx.annotation.Nullable;

import at.syrodor.aza.model.Category;

import java.io.Serializable;

public final class CategorySuggestionTracking implements Serializable {

    @Nullable
    public Category rootSuggestionCategory;

    /**
     * Starts at 0 until setSuggestionsCount is called.
     */
    public int suggestionsCount;

    /**
     * Boxed so it can stay null; it starts as null until setPosition is called.
     */
    @Nullable
    public Integer position;

    public final void setRootSuggestionCategory(@Nullable Category category) {
        this.rootSuggestionCategory = category;
    }

    public final void setSuggestionsCount(int count) {
        this.suggestionsCount = count;
    }

    public final void setPosition(@Nullable Integer pos) {
        this.position = pos;
    }

    @Nullable
    public final Category getRootSuggestionCategory() {
        return this.rootSuggestionCategory;
    }

    public final int getSuggestionsCount() {
        return this.suggestionsCount;
    }

    @Nullable
    public final Integer getPosition() {
        return this.position;
    }
}
