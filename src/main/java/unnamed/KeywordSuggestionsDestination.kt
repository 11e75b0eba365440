package unnamed

/**
 * Navigation destination that carries only its arguments.
 */
@Serializable2
data class KeywordSuggestionsDestination(val arguments: KeywordSuggestionsArguments) : Destination {
}
