package unnamed

/**
 * Both placeholder and empty state are required for the search field.
 */
@o3c
public data class SelectFormComponentSearchFieldDto(
    public val placeholder: String,
    public val emptyState: SelectFormComponentEmptyStateDto,
)
