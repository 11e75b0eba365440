package unnamed

import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsUseCaseModel
import at.syrodor.stores.impl.SearchKeywordHistoryStore

class SearchSuggestionsUseCaseResolver(
   @JvmField val moduleModel: SearchSuggestionsUseCaseModel,
   @JvmField val index: Int
) : () -> Any? {

   override fun invoke(): Any? {
      val result: Any?
      if (this.index != 0) {
         result = this.moduleModel.getKoin().c.d.f(null, null, SettingsViewModel::class)
      } else {
         result = this.moduleModel.getKoin().c.d.f(null, null, SearchKeywordHistoryStore::class)
      }

      return result
   }
}
