// Stand-in for the Didomi consent SDK's notice and preferences (io.didomi.sdk), which the registry doesn't
// serve: a plain screen that asks for the user's choice on the notice's purposes. The notice agrees to all
// or disagrees to all, or opens the preferences (the PREFERENCES extra), where each purpose is switched on
// or off and saved. Each choice goes to Didomi, which keeps it and tells its listeners; the screen closes.
package io.didomi.sdk

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class ConsentNoticeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val didomi = Didomi.getInstance()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(padding, padding, padding, padding) }
        column.addView(TextView(this).apply { text = "Your privacy"; textSize = 22f })
        fun button(label: String, onClick: () -> Unit) = column.addView(Button(this).apply { text = label; setOnClickListener { onClick() } })
        if (intent.getBooleanExtra(PREFERENCES, false)) {
            column.addView(TextView(this).apply { text = "Choose the purposes for which this app and its partners may store and read data on this device." })
            val boxes = didomi.purposeIds.map { id ->
                CheckBox(this).apply { text = "Store and read data on this device"; isChecked = didomi.purposeChoice(id) == true }.also { column.addView(it) }
            }
            button("Save") { choose(didomi.purposeIds.zip(boxes).associate { (id, box) -> id to box.isChecked }) }
        } else {
            column.addView(TextView(this).apply { text = "This app and its partners store and read data on this device for the purposes of its notice, such as measuring use and showing advertising." })
            button("Agree and close") { choose(didomi.purposeIds.associateWith { true }) }
            button("Disagree") { choose(didomi.purposeIds.associateWith { false }) }
            button("Learn more") { startActivity(intent.putExtra(PREFERENCES, true)); finish() }
        }
        setContentView(ScrollView(this).apply { addView(column) })
    }

    private fun choose(choices: Map<String, Boolean>) {
        Didomi.getInstance().setUserChoices(choices)
        finish()
    }

    companion object {
        const val PREFERENCES = "preferences"
    }
}
