package unnamed

/**
 * The summary a filter shows in the filter list (title, selected options, reset button), one
 * implementation per filter kind; FilterDtoMapper builds them from the DTOs.
 */
interface FilterOverviewModel
