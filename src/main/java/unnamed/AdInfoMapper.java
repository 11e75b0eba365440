/*
 * Turns a result-list metadata object into an ArgumentType. It copies the page number, reload URL,
 * next-page URL and sticky widget id, and it maps the optional create-search-agent action to a
 * destination through the converter.
 */
package unnamed;

public final class AdInfoMapper implements Mapper {
	public final AssetLoader converter;

	public AdInfoMapper(AssetLoader converter) {
		this.converter = converter;
	}

	@Override
	public final Object map(Object adListDto) {
		ResultListMetaDto metadata = (ResultListMetaDto) adListDto;
		// getClass() forces a NullPointerException here when the input is null.
		metadata.getClass();
		int pageNumber = metadata.getPageNumber();
		String reloadUrl = metadata.getReloadUrl();
		String nextPageUrl = metadata.getNextPageUrl();
		Titled triple = null;
		CreateSearchAgentActionDto actionTriple = metadata.getOnCreateSearchAgentAction();
		if(actionTriple != null) {
			// Runs only when an action is present, and then the converter must be a
			// NavigationDestinationMapper or the cast throws ClassCastException.
			triple = ((NavigationDestinationMapper) converter).mapDestination(actionTriple);
		}
		String stickyWidgetId = metadata.getStickyWidgetId();
		return new ArgumentType(pageNumber, reloadUrl, nextPageUrl, triple, stickyWidgetId);
	}
}
