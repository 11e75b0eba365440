package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for Google Play services' open-source licences screen, which the registry does not
 * serve: an activity that takes the title it is started with (the "title" extra). It lists no
 * licences.
 */
open class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }
    }
}
