package at.syrodor.search_list_new.entries.keywordsuggestions

import unnamed.FocusRequester

private suspend fun requestInputFocusEffect(inputFocusRequester: FocusRequester) {
    inputFocusRequester.requestFocus()
}
