/*
 * Carries out one modal effect. A result is stored under a fixed key and then the modal is
 * dismissed, while a plain dismiss stores nothing.
 */
package at.syrodor.search_list_new.entries.categoriesmodal

import resultstore.CategoryModalResultStore

internal suspend fun collectCategoryModalEffect(
    effect: CategoryModalEffect,
    resultStore: CategoryModalResultStore,
    dismissHandler: () -> Unit
) {
    when (effect) {
        is CategoryModalEffect.CategoryResult -> {
            resultStore.put(effect.result, "key.category_modal_result")
            dismissHandler()
        }

        CategoryModalEffect.Dismiss -> dismissHandler()
    }
}
