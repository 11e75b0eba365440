/*
 * Passes the launching intent's data on to LoginActivity and then finishes, so this screen does
 * not stay on the back stack.
 */
package at.syrodor.my.login.account_security

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class RedirectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchIntent = Intent(this, LoginActivity::class.java).apply {
            data = intent.data
            // These flags reuse an existing LoginActivity and clear any activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(launchIntent)
        finish()
    }
}
