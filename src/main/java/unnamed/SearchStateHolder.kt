/*
 * Wraps a text layout search state so it can serve as a key with value equality. Equality compares
 * text, style, items, line settings, density, direction, loader, resolver and constraints. The
 * hash folds in the same fields and expands the style span attribute by attribute.
 */
package unnamed

    class SearchStateHolder(val state: SearchState) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchStateHolder) return false

            val thisState = this.state
            val otherState = other.state

            // Style is compared through matches rather than equals, direction and loader by
            // reference, and constraints through PackedValues.areEqual.
            return thisState.text == otherState.text &&
                    thisState.style.matches(otherState.style) &&
                    thisState.items == otherState.items &&
                    thisState.maxLines == otherState.maxLines &&
                    thisState.softWrap == otherState.softWrap &&
                    thisState.overflow == otherState.overflow &&
                    thisState.density == otherState.density &&
                    thisState.direction === otherState.direction &&
                    thisState.loader === otherState.loader &&
                    thisState.resolver == otherState.resolver &&
                    PackedValues.areEqual(thisState.constraints, otherState.constraints)
        }

        override fun hashCode(): Int {
            val state = this.state
            // The text hash is premultiplied by 31 and added at the platform step below rather
            // than seeding the result; for a text hash of 5, that step adds 155.
            val textHash = state.text.hashCode() * 31

            val style = state.style
            val span = style.span
            var result = span.size.hashCode()
            // Null span attributes contribute 0, so the multiply-add still advances for every
            // slot.
            result = 31 * result + (span.weight?.value ?: 0)
            result = 31 * result + (span.fontStyle?.value?.hashCode() ?: 0)
            result = 31 * result + (span.synthesis?.value?.hashCode() ?: 0)
            result = 31 * result + (span.family?.hashCode() ?: 0)
            result = 31 * result + (span.featureSettings?.hashCode() ?: 0)
            result = 31 * result + span.spacing.hashCode()
            result = 31 * result + (span.shift?.value?.hashCode() ?: 0)
            result = 31 * result + (span.transform?.hashCode() ?: 0)
            result = 31 * result + (span.locales?.list?.hashCode() ?: 0)
            result = 31 * result + span.background.hashCode()
            result = 31 * result + (span.platform?.hashCode() ?: 0)

            result = 31 * result + style.paragraph.hashCode()
            // the text hash joins the sum together with the platform style
            result = 31 * result + (style.platform?.hashCode() ?: 0) + textHash

            result = 31 * result + state.items.hashCode()
            result = 31 * result + state.maxLines
            result = 31 * result + state.softWrap.hashCode()
            result = 31 * result + state.overflow.hashCode()

            result = 31 * result + state.density.hashCode()
            result = 31 * result + state.direction.hashCode()

            result = 31 * result + state.loader.hashCode()
            // Only the resolver's key is hashed, while equals compares the resolver itself.
            result = 31 * result + state.resolver.key.hashCode()
            result = 31 * result + state.constraints.hashCode()

            return result
        }
    }
