package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import kotlin.Result;

/**
 * Maps a stored search history entry to its display state. Only lastSearch is reformatted, and a
 * null lastSearch stays null.
 */
public final class SearchHistoryItemMapper implements DisplayableItem {
	public final AppConfig context;

	public SearchHistoryItemMapper(AppConfig appConfig) {
		this.context = appConfig;
	}

	@Override // unnamed.DisplayableItem
	public final Object transform(Object source) {
		SearchHistoryItemModel searchHistoryItemModel = (SearchHistoryItemModel) source;
		searchHistoryItemModel.getClass();
		String keyword = searchHistoryItemModel.keyword;
		String infoText = searchHistoryItemModel.infoText;
		String lastSearch = searchHistoryItemModel.lastSearch;
		if (lastSearch != null) {
			Object parsed;
			// A parse error is caught into a failed Result and turned into null instead of being
			// thrown.
			try {
				parsed = Result.constructor_impl(OffsetDateTime.parse(lastSearch, DateFormats.isoDateTime));
			} catch (Throwable throwable) {
				parsed = StringFormatter.createFailure(throwable);
			}
			if (Result.isFailure_impl(parsed)) {
				parsed = null;
			}
			OffsetDateTime offsetDateTime = (OffsetDateTime) parsed;
			// an unparseable timestamp is shown as it came
			if (offsetDateTime != null) {
				// Converted to the device time zone so the time shown is local.
				LocalDateTime localDateTime = offsetDateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
				// Entries from today show only the time. Older ones show day, month and time.
				boolean isToday = DateUtils.isToday(offsetDateTime.toInstant().toEpochMilli());
				Context appContext = this.context.applicationContext;
				lastSearch = isToday ? appContext.getString(2131953613, localDateTime.format(DateFormats.timeOnly)) : appContext.getString(2131953612, localDateTime.format(DateFormats.dayMonthTime));
			}
		}
		int verticalId = searchHistoryItemModel.verticalId;
		String timeId = searchHistoryItemModel.timeId;
		String executeUrl = searchHistoryItemModel.executeUrl;
		String dismissUrl = searchHistoryItemModel.dismissUrl;
		String searchAgentCreateUrl = searchHistoryItemModel.searchAgentCreateUrl;
		String searchAgentOptionsUrl = searchHistoryItemModel.searchAgentOptionsUrl;
		// All other fields pass through unchanged.
		return new SearchHistoryItemState(verticalId, keyword, infoText, lastSearch, timeId, executeUrl, dismissUrl, searchAgentCreateUrl, searchAgentOptionsUrl);
	}
}
