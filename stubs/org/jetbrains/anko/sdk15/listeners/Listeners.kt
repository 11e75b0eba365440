// Stand-in for anko's listener helpers (org.jetbrains.anko.sdk15.listeners), which the registry doesn't
// serve: onClick sets the view's click listener to the given block.
package org.jetbrains.anko.sdk15.listeners

import android.view.View

fun View.onClick(l: (v: View?) -> Unit) = setOnClickListener(l)
