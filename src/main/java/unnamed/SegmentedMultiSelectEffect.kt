package unnamed

/**
 * A one-off effect of the segmented multi-select view model for its modal host: the result to
 * hand back (GoBackWithResult4), closing ([Dismiss]), the login that personalization needs
 * ([PersonalizationUnavailable]) or a widget navigation ([NavigateTo]).
 */
interface SegmentedMultiSelectEffect
