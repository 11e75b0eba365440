package unnamed

/**
 * The sub-header part of a search result header (result info, sort options, filter bubbles),
 * as mapped from SubHeaderDto.
 */
interface SubHeaderModel
