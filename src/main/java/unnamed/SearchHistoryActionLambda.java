/*
 * A no-argument callback that wraps one search-history item in one of five action objects and
 * sends it to the supplied action handler. The kind is fixed at construction, so each instance
 * always sends the same action type.
 */
package unnamed;

import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnCreateAlert;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnItemClick;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnItemDismiss;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnItemLongPress;
import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnItemSelectionToggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryActionLambda implements Function0 {
	/**
	 * 0 is item click, 1 is dismiss, 2 is selection toggle and 3 is long press. Any other value
	 * creates an alert for the item.
	 */
	public final int kind;
	public final Function1 action;
	public final SearchHistoryItemState item;

	public SearchHistoryActionLambda(Function1 action, SearchHistoryItemState item, int kind) {
		this.kind = kind;
		this.action = action;
		this.item = item;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Every branch returns Unit after calling the handler, and the handler's own return value
		// is discarded.
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				this.action.invoke(new SearchHistoryViewModel$Action$OnItemClick(this.item));
				return unit;
			case 1:
				this.action.invoke(new SearchHistoryViewModel$Action$OnItemDismiss(this.item));
				return unit;
			case 2:
				this.action.invoke(new SearchHistoryViewModel$Action$OnItemSelectionToggle(this.item));
				return unit;
			case 3:
				this.action.invoke(new SearchHistoryViewModel$Action$OnItemLongPress(this.item));
				return unit;
			default:
				this.action.invoke(new SearchHistoryViewModel$Action$OnCreateAlert(this.item));
				return unit;
		}
	}
}
