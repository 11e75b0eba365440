/*
 * Produces one value for the advert detail screen per call, picked by `mode`. Most modes build a
 * use-case model from the screen's `initArgs`. Some look up or set up views. Modes 0 and 9 open
 * the gallery. Mode 11 wires the picture pager: a tiled background, a gallery adapter built from a
 * mode-9 factory, scroll actions and the off-screen page limit.
 */
package unnamed

import android.app.Activity
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.contact.AdDetailWidgetUseCaseModel
import at.syrodor.ad_detail.contact.BrandedMortgageCalculatorUseCaseModel
import at.syrodor.ad_detail.contact.CallTrackingUseCaseModel
import at.syrodor.ad_detail.contact.ConversationUseCaseModel
import at.syrodor.ad_detail.contact.ServiceBoxCounterUseCaseModel
import at.syrodor.ad_detail.contact.VirtualPhoneNumberUseCaseModel
import at.syrodor.ad_detail.views.WhInfiniteViewPagerIndicator
import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager
import at.syrodor.addetail_widgets.um.LastViewedAdsUseCaseModel
import at.syrodor.addetail_widgets.um.RecommendationsUseCaseModel
import at.syrodor.addetail_widgets.um.SimilarAdsUseCaseModel
import at.syrodor.network_usecasemodels.favorites.FavoriteUseCaseModel
import at.syrodor.trust.ucm.TrustSignalsStateUseCaseModel

/**
 * Each instance is bound to one `mode` for its lifetime, so the same class stands in for many
 * different zero-argument functions.
 */
class AdvertDetailFactory(val screen: AdvertDetailScreen, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 ->  {
                val manager = screen.advertDetailKeyboardManager
                // Falls back to -1 when no view in the activity holds focus; the cast requires the
                // keyboard manager's activity to be an `Activity`.
                val focus = (manager.activity as Activity).currentFocus?.id ?: -1
                // The focused view id is stored through the delegate at property index 4 before
                // the gallery opens, so it is recorded even if opening changes focus.
                screen.focusedViewIdDelegate.setValue(screen, AdvertDetailScreen.propertyReferences[4], focus)
                // Opens at the pager's current page, or at 0 when there is no pager; mode 9 uses 1
                // as its fallback instead.
                screen.openGallery(screen.getPictureViewPager()?.currentIndex ?: 0)
                // Side-effect branches return `Unit`, so `invoke` gives a non-null result for
                // them.
                Unit
            }
            
            // Modes 1–8, 13, 14 and the else branch each pass the screen's `initArgs` to a
            // use-case model constructor and return the new instance.
            1 ->  screen.initArgs.let(::SimilarAdsUseCaseModel)
            
            2 ->  screen.initArgs.let(::AdDetailWidgetUseCaseModel)
            
            3 ->  screen.initArgs.let(::FavoriteUseCaseModel)
            
            4 ->  screen.initArgs.let(::ConversationUseCaseModel)
            
            5 ->  screen.initArgs.let(::TrustSignalsStateUseCaseModel)
            
            6 ->  screen.initArgs.let(::LastViewedAdsUseCaseModel)
            
            7 ->  screen.initArgs.let(::RecommendationsUseCaseModel)
            
            8 ->  screen.initArgs.let(::BrandedMortgageCalculatorUseCaseModel)
            
            9 ->  {
                screen.openGallery(screen.getPictureViewPager()?.currentIndex ?: 1)
                Unit
            }
            
            10 ->  screen.requireView().findViewById<WhInfiniteViewPagerIndicator>(2131363570)
            
            11 ->  screen.requireView().findViewById<InfiniteViewPager>(2131363105).let { viewPager ->
                val f2 = AdvertDetailFactory(screen, 9)
                val f3 = AdvertDetailLambda(screen, 1)
                val context = screen.hostCallbacks
                val field = ActionComposables.getDrawable(context, 2131231071)
                // A drawable that is already a `BitmapDrawable` is used as is; any other drawable
                // is turned into a bitmap and wrapped; a null drawable gives a `BitmapDrawable`
                // with no bitmap.
                val desiredDrawable = field as? BitmapDrawable
                    ?: BitmapDrawable(context.resources, field?.let { WhPermissionRequester.toBitmap(it, 7) })
                // Repeating on both axes tiles the bitmap over the whole pager instead of
                // stretching it.
                desiredDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                viewPager.setBackground(desiredDrawable)
                viewPager.setAdapter(GalleryAdapter(f2, f3))
                viewPager.setOnScrollStateChangedAction(AdvertDetailLambda(screen, 2))
                viewPager.setOnScrollAction(DispatchingLambda3(screen, 8))
                viewPager.setOffScreenPageLimit(3)
                viewPager
            }
            
            // top inset of the window for inset type mask 1
            12 ->  InsetsHolder.toWindowInsets(screen.hostCallbacks.window.decorView.rootWindowInsets, null).impl.getInsets(1).top
            
            13 ->  screen.initArgs.let(::CallTrackingUseCaseModel)
            
            14 ->  screen.initArgs.let(::VirtualPhoneNumberUseCaseModel)
            else ->  screen.initArgs.let(::ServiceBoxCounterUseCaseModel)
        }
    }
}
