/*
 * Checks under Robolectric how AttachmentIconImageButton combines three switches
 * (enableFromServer, enableInClient and replyBoxEnable) into its enabled state and its visibility.
 * It also checks that the integration item layout gives its image the disabled tint. The switches
 * are set one after another on a single button, so each step depends on the settings left by the
 * steps before it.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.oblera.domain.messaging.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttachmentIconImageButtonTest {
    /**
     * One button built from the application context with a null AttributeSet, so it starts from
     * the class's own defaults rather than from layout attributes.
     */
    private val button = AttachmentIconImageButton(RuntimeEnvironment.getApplication(), null)

    @Test
    fun enablingAndShowingNeedTheServerTheClientAndTheReplyBox() {
        // Before enableFromServer is set, turning the reply box on does not enable the button, and
        // a later request for VISIBLE is overridden so the button stays GONE.
        button.isEnabled = false
        button.replyBoxEnable = true
        assertFalse(button.isEnabled)
        button.visibility = View.GONE
        button.visibility = View.VISIBLE
        assertEquals(View.GONE, button.visibility)

        // Once the server and reply box switches are both on, and the client switch has not been
        // turned off, the button is enabled and may be shown.
        button.enableFromServer = true
        button.replyBoxEnable = true
        assertTrue(button.isEnabled)
        button.visibility = View.VISIBLE
        assertEquals(View.VISIBLE, button.visibility)

        // Turning off only the client switch both disables the button and hides it, with no
        // visibility call from outside.
        button.enableInClient = false
        assertFalse(button.isEnabled)
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun anIntegrationButtonInflatedFromItsLayoutIsTintedWithTheDisabledColour() {
        val context = RuntimeEnvironment.getApplication()
        val integration = LayoutInflater.from(context).inflate(R.layout.mc_conversation_integration_item, null)
        val disabled = ContextCompat.getColor(context, R.color.mc_add_attachment_disable_icon_color)
        // The inflated root is cast to ImageView, and its filter must equal the disabled colour
        // applied in SRC_IN mode.
        assertEquals(PorterDuffColorFilter(disabled, PorterDuff.Mode.SRC_IN), (integration as android.widget.ImageView).colorFilter)
    }
}
