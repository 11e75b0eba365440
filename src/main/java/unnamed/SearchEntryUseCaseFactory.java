/*
 * Function0 that, on each call, builds a new search-entry use-case model from the screen's
 * initArgs, choosing the model class by kind: 0 SearchEntryBapUseCaseModel, 1
 * SearchEntryJobsUseCaseModel, 2 SearchEntryImmoUseCaseModel, 3 SearchEntryMotorUseCaseModel, 4
 * SearchEntrySearchResultUseCaseModel, and any other value ImageSearchUseCaseModel. Nothing is
 * cached, so each invocation yields a new object.
 */
package unnamed;

import at.syrodor.search_entry.entry.SearchEntryScreen;
import at.syrodor.search_entry.entry.state.ImageSearchUseCaseModel;
import at.syrodor.search_entry.entry.state.SearchEntryBapUseCaseModel;
import at.syrodor.search_entry.entry.state.SearchEntryImmoUseCaseModel;
import at.syrodor.search_entry.entry.state.SearchEntryJobsUseCaseModel;
import at.syrodor.search_entry.entry.state.SearchEntryMotorUseCaseModel;
import at.syrodor.search_entry.entry.state.SearchEntrySearchResultUseCaseModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SearchEntryUseCaseFactory implements Function0 {

	/**
	 * Fixed at construction; values outside 0 to 4, including negatives, fall to the image-search
	 * default.
	 */
	public final int kind;
	public final SearchEntryScreen screen;

	public SearchEntryUseCaseFactory(SearchEntryScreen screen, int kind) {
		this.kind = kind;
		this.screen = screen;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		// Every branch passes the same initArgs, so the models differ only in class.
		BaseScreen baseScreen = this.screen;
		switch(kind) {
			case 0: {
				KProperty[] properties = SearchEntryScreen.delegatedProperties;
				return new SearchEntryBapUseCaseModel(baseScreen.initArgs);
			}
			case 1: {
				KProperty[] properties = SearchEntryScreen.delegatedProperties;
				return new SearchEntryJobsUseCaseModel(baseScreen.initArgs);
			}
			case 2: {
				KProperty[] properties = SearchEntryScreen.delegatedProperties;
				return new SearchEntryImmoUseCaseModel(baseScreen.initArgs);
			}
			case 3: {
				KProperty[] properties = SearchEntryScreen.delegatedProperties;
				return new SearchEntryMotorUseCaseModel(baseScreen.initArgs);
			}
			case 4: {
				KProperty[] properties = SearchEntryScreen.delegatedProperties;
				return new SearchEntrySearchResultUseCaseModel(baseScreen.initArgs);
			}
			default: {
				KProperty[] properties = SearchEntryScreen.delegatedProperties;
				return new ImageSearchUseCaseModel(baseScreen.initArgs);
			}
		}
	}
}
