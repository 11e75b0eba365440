// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses, which
// the registry does not serve): an activity that takes the title it is started with (the "title"
// extra). It lists no licences.
package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import android.os.Bundle

open class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }
    }
}
