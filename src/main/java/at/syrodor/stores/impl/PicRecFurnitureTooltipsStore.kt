package at.syrodor.stores.impl

/**
 * The tooltip flags store under the name that the tooltip managers and screens use: it is the
 * built [TooltipsDataStore] (StoreModule's single), so Koin hands the same instance to both names.
 */
typealias PicRecFurnitureTooltipsStore = TooltipsDataStore
