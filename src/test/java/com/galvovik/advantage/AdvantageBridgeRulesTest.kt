/*
 * Tests two parts of the Advantage SDK under Robolectric. The first is CoreJSBridge, which clamps
 * intervals, checks the licence key and picks the active plugin for a URL. The second is
 * PermittedAndSupportedFeatures, which reports a native feature only when the device declares it
 * and the feature's permission switch is on. The switches are changed on a single features object,
 * and each report is rebuilt afterwards to show their effect.
 */
package com.galvovik.advantage

import android.app.Activity
import android.content.pm.PackageManager
import com.galvovik.advantage.plugins.Plugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvantageBridgeRulesTest {

    /**
     * A minimal Plugin that provides only an identifier and a name; its handler and helper throw,
     * so the bridge must be able to choose a plugin without calling them.
     */
    private fun plugin(id: String) = object : Plugin() {
        override fun getIdentifier() = id
        override fun getName() = "plugin-$id"
        override fun getActionHandler() = throw UnsupportedOperationException()
        override fun getHelper() = throw UnsupportedOperationException()
    }

    @Test
    fun theScriptBridgeClampsTheIntervalChecksTheKeyAndPicksTheFirstPluginNamedInTheUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val core = Advantage(activity, "licence", "zone", "path")
        val bridge = CoreJSBridge(core)

        // The visibility interval is clamped: 5000 comes back as 3000, and 0 is raised to 1200.
        bridge.setVisibilityInterval(5000)
        assertEquals(3000, bridge.visibilityInterval)
        bridge.setVisibilityInterval(0)
        assertEquals(1200, bridge.visibilityInterval)

        // A height written with a unit is refused, and the method returns a string starting with
        // the failure prefix and its own name instead of throwing.
        assertTrue(bridge.setAdHeight("12px").startsWith("Operation Failed(setAdHeight)"))
        // A key that differs from the one the core was built with is refused with exactly this
        // message.
        assertEquals("Operation Failed(setDebugEnabled): Wrong license key!", bridge.setDebugEnabled(true, "other"))

        // The plugins are registered in the order mraid, then adv.
        core.registeredPlugins.addAll(listOf(plugin("mraid"), plugin("adv")))
        // Both URLs give the name of mraid, the plugin registered first.
        assertEquals("plugin-mraid", bridge.findActivePlugin("https://ads.test/mraid/adv.js"))
        assertEquals("plugin-mraid", bridge.findActivePlugin("https://ads.test/adv.js"))
    }

    @Test
    fun aFeatureNeedsItsHostSwitchAndTheDeviceAndAllSensorsShareOneSwitch() {
        // Only telephony is declared as a device feature, so SMS can be reported as supported
        // while storing pictures is reported as unsupported.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val features = PermittedAndSupportedFeatures(RuntimeEnvironment.getApplication())

        assertTrue(features.buildNativeFeatures().supportsSMS)
        assertFalse(features.buildNativeFeatures().supportsStorePicture)

        // Turning SMS off hides it even though the device has telephony; a single SENSORS switch
        // turns off accelerometer, gyroscope and light together, and tel is still reported as
        // supported.
        features.setFeaturePermitted(PermittedAndSupportedFeatures.PermittedAndSupportedFeature.SMS, false)
        features.setFeaturePermitted(PermittedAndSupportedFeatures.PermittedAndSupportedFeature.SENSORS, false)
        val report = features.buildNativeFeatures()
        assertFalse(report.supportsSMS)
        assertFalse(report.supportsAccelerometer || report.supportsGyroscope || report.supportsLight)
        assertTrue(report.supportsTel)
    }
}
