package at.syrodor.designsystem.listitems

import kotlin.jvm.internal.Lambda
import unnamed.NavigationEntry

class VerticalEntryNavigationKeyLambda(private val items: List<NavigationEntry?>) :
    Function1<Int, Any?>,
    Lambda<Any?>(1) {
    override operator fun invoke(p1: Int): Any? {
        items[p1]
        // Returning null leaves the key to the list's default, but the lookup still throws when
        // the index is out of range.
        return null
    }
}
