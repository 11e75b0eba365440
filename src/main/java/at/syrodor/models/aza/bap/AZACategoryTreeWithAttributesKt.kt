/*
 * Maps category nodes, in list order, to a category path built from their codes.
 */
@file:JvmName("AZACategoryTreeWithAttributesKt")

package at.syrodor.models.aza.bap

import at.syrodor.models.aza.CategoryPath
import at.syrodor.models.aza.Path

fun List<CategoryNode>.toCategoryPath() = CategoryPath(map { Path(it.code) })
