package unnamed

/**
 * A modal host item that carries nothing but its filter arguments.
 */
@SerializeWith
data class SingleSelectFilterModal(
    val arguments: SingleSelectFilterArguments
) : AdInsertionHostItem
