/*
 * Hosts a screen-flow container activity: it supplies the layout and the FrameLayout that screens
 * render into, builds a StackConfiguratorImpl for its stacks, and ignores stack switches.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import screenflow.ScreenFlowActivity

class AdvertActivity : ScreenFlowActivity() {
    override fun getLayoutId(): Int = R.layout.activity_container
    override fun getContainerView(): FrameLayout = findViewById(R.id.container)
    override fun onStackChanged(index: Int) {}
    override fun createStackConfigurator(): MultiStackScreenFlowActivity.StackConfigurator =
        StackConfiguratorImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
