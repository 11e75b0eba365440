/*
 * Maps a stored search history model to its display state, copying every field across except
 * lastSearch, which is reformatted. A timestamp that DateFormats.isoDateTime can parse is moved to
 * the system time zone. It is shown as a time-only string if it falls on today, and as a day,
 * month and time string otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public final class SearchHistoryItemMapper implements DisplayableItem {
	public final AppConfig context;

	public SearchHistoryItemMapper(AppConfig appConfig) {
		this.context = appConfig;
	}

	@Override // unnamed.DisplayableItem
	public final Object transform(Object source) {
		SearchHistoryItemModel searchHistoryItemModel = (SearchHistoryItemModel) source;
		// getClass() throws NullPointerException on a null source before any field is read.
		searchHistoryItemModel.getClass();
		String keyword = searchHistoryItemModel.getKeyword();
		String infoText = searchHistoryItemModel.getInfoText();
		String lastSearch = searchHistoryItemModel.getLastSearch();
		if (lastSearch != null) {
			OffsetDateTime parsed;
			// A parse error is caught and turned into null instead of being thrown.
			try {
				parsed = OffsetDateTime.parse(lastSearch, DateFormats.isoDateTime);
			} catch (Throwable throwable) {
				parsed = null;
			}
			OffsetDateTime offsetDateTime = parsed;
			// an unparseable timestamp is shown as it came
			if (offsetDateTime != null) {
				LocalDateTime localDateTime = offsetDateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
				// Today is judged from the instant in epoch milliseconds, while the printed text
				// uses the local time in the default zone; a null lastSearch stays null.
				boolean isToday = DateUtils.isToday(offsetDateTime.toInstant().toEpochMilli());
				Context appContext = this.context.getContext();
				lastSearch = isToday ? appContext.getString(2131953613, localDateTime.format(DateFormats.timeOnly)) : appContext.getString(2131953612, localDateTime.format(DateFormats.dayMonthTime));
			}
		}
		int verticalId = searchHistoryItemModel.getVerticalId();
		String timeId = searchHistoryItemModel.getTimeId();
		String executeUrl = searchHistoryItemModel.getExecuteUrl();
		String dismissUrl = searchHistoryItemModel.getDismissUrl();
		String searchAgentCreateUrl = searchHistoryItemModel.getSearchAgentCreateUrl();
		String searchAgentOptionsUrl = searchHistoryItemModel.getSearchAgentOptionsUrl();
		return new SearchHistoryItemState(keyword, infoText, lastSearch, verticalId, timeId, executeUrl, dismissUrl, searchAgentCreateUrl, searchAgentOptionsUrl);
	}
}
