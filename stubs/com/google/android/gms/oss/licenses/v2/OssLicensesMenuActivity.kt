// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses, which
// the registry does not serve): an activity titled by the "title" extra it is started with, listing the
// libraries that the app's raw resource third_party_license_metadata names ("offset:length name" lines,
// in the form that the library's build plugin writes), by name; a tapped library shows its part of
// third_party_licenses. Without those resources the list is empty.
package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

open class OssLicensesMenuActivity : Activity() {
    private class Library(val name: String, val offset: Int, val length: Int) {
        override fun toString() = name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }
        val libraries = raw("third_party_license_metadata")?.decodeToString().orEmpty().lines().mapNotNull { line ->
            val (place, name) = line.split(' ', limit = 2).takeIf { it.size == 2 } ?: return@mapNotNull null
            val (offset, length) = place.split(':').mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 } ?: return@mapNotNull null
            Library(name, offset, length)
        }.sortedBy { it.name.lowercase() }
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * resources.displayMetrics.density).toInt()
        for (library in libraries) {
            list.addView(TextView(this).apply {
                text = library.name
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener {
                    val text = raw("third_party_licenses")?.let { String(it, library.offset, library.length, Charsets.UTF_8) }
                    AlertDialog.Builder(this@OssLicensesMenuActivity).setTitle(library.name).setMessage(text)
                        .setPositiveButton(android.R.string.ok, null).show()
                }
            })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    private fun raw(name: String): ByteArray? = resources.getIdentifier(name, "raw", packageName).takeIf { it != 0 }
        ?.let { id -> resources.openRawResource(id).use { it.readBytes() } }
}
