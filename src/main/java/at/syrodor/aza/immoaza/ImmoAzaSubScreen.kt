/*
 * Builds a form sub-screen from a serialized view model and hands the edited values back to its
 * host. createView inflates the layout, checks that the four required views exist, and sets up the
 * toolbar. onInitArguments then depends on those fields: it loads the model, converts its children
 * into field items, adds one MarkupView per item plus padding or dividers to the container, and
 * calls refresh so each field shows or hides errors. Date picking runs in two steps: onResult
 * opens a date picker dialog, and notifyResult later pushes a DatePickResult into the relay that
 * actionRelay returns. dismiss returns the model's valueMap to the host.
 */
package at.syrodor.aza.immoaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import at.syrodor.aza.immoaza.dto.converter.ConverterSpeciality
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.dialogs.WhDatePickerDialog
import com.jakewharton.rxrelay2.PublishRelay
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ConverterCallback
import unnamed.DatePickResult
import unnamed.DatePickerArgs
import unnamed.HintMarkupView
import unnamed.JobsAdvertDetailLogTag
import unnamed.PromoItem
import unnamed.ResourceUtils
import unnamed.ScreenContract
import unnamed.ScreenNavigator
import unnamed.ViewClickDispatcher
import unnamed.hide
import unnamed.setVisible

class ImmoAzaSubScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), ScreenContract {

    private val screenModelDelegate  = CachedPropertyDelegate<ImmoAzaScreenVM?>(this, 0);

    /**
     * May be null; every read below uses ?. or a default, so a missing model yields an empty form
     * with no title.
     */
    private var screenModel: ImmoAzaScreenVM? by screenModelDelegate

    /**
     * Assigned only in onInitArguments, and only when a model exists; field views and dividers are
     * appended to it in order.
     */
    private lateinit var container: LinearLayout;
    private lateinit var rootLayout: LinearLayout;
    private lateinit var adPostingWrapper: NestedScrollView;
    private lateinit var toolbar: Toolbar;

    /**
     * Returned by backPressRelay.
     */
    private val renderRelay = PublishRelay.create<Any>();
    /**
     * Returned by actionRelay and fed only by notifyResult.
     */
    private val datePickedRelay = PublishRelay.create<Any>();

    /**
     * One entry per field view added in onInitArguments, in the same order; refresh walks this
     * list.
     */
    private val subScreenViews = arrayListOf<MarkupView>();

    companion object {
        /**
         * Shared by every instance and used by bindViewModel.
         */
        val screenRenderer = JobsAdvertDetailLogTag(19)
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        val view = inflater.inflate(2131558459, layout, false)

        // Tracks the ID being checked, so the exception names the first view that was not found;
        // for example, a missing form wrapper reports fragment_immo_moab_form_wrapper.
        var missingId = R.id.immo_aza_main_container
        // Only checked for presence here; onInitArguments looks the container up again.
        val mainContainer = ViewBindings.findChildViewById(view, R.id.immo_aza_main_container) as LinearLayout?
        if (mainContainer != null) {
            missingId = R.id.fragment_immo_moab_form_wrapper
            val formWrapper = ViewBindings.findChildViewById(view, R.id.fragment_immo_moab_form_wrapper) as ResponsiveLayout?
            if (formWrapper != null) {
                missingId = R.id.ad_posting_wrapper
                val adPostingWrapper = ViewBindings.findChildViewById(view, R.id.ad_posting_wrapper) as NestedScrollView?
                if (adPostingWrapper != null) {
                    missingId = R.id.ad_posting_tool_bar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.ad_posting_tool_bar) as Toolbar?
                    if (toolbar != null) {
                        // The root must be a LinearLayout; any other root type throws
                        // ClassCastException.
                        this.rootLayout = view as LinearLayout
                        this.adPostingWrapper = adPostingWrapper
                        this.toolbar = toolbar
                        toolbar.navigationIcon = ResourceUtils.getDrawable(this, 2131886104)
                        toolbar.setNavigationOnClickListener(ViewClickDispatcher(this, 23))
                        return rootLayout
                    }
                }
            }
        }
        // Reached as soon as any lookup above returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * createView must run first, because toolbar is read below; otherwise the lateinit access
     * throws.
     */
    override fun onInitArguments(args: Bundle?) {

        if(args != null) {

            // Only a non-null model replaces the current one, so a null bundle or a missing key
            // keeps whatever the delegate already holds.
            val scrModel: ImmoAzaScreenVM? = BundleCompat.getSerializable(args, "EXTRA_IMMO_AZA_SCREEN_MODEL", ImmoAzaScreenVM::class.java)
            scrModel?.let {
                screenModel = it
            }

        }

        val toolbar = this.toolbar

        toolbar.title = screenModel?.param?.toolBarTitle

        //inflate form fields
        screenModel?.apply {

            // Each converted item is later cast to PromoItem, and any other type throws
            // ClassCastException.
            val promos = ConverterCallback(this@ImmoAzaSubScreen, valueMap).convert(children, converterContext);

            container = view.findViewById(R.id.immo_aza_main_container) // see createView too

            // A null param or false means no padding; only true adds 8 dp on all four sides.
            val hasPadding: Boolean? = screenModel?.param?.hasPadding

            hasPadding?.let {
                if (it) {
                    val pad = ResourceUtils.dpToPxInt(this@ImmoAzaSubScreen, 8)
                    container.setPadding(pad, pad, pad, pad)
                }
            }

            //handling large layout
            if (screenModel?.converterContext?.converterSpecialities?.contains(ConverterSpeciality.LARGE_TEXT_AREA) == true) {

                val topWrapper = view.findViewById<NestedScrollView>(R.id.ad_posting_wrapper)
                topWrapper.removeView(container)
                val parent = view.findViewById<ResponsiveLayout>(R.id.fragment_immo_moab_form_wrapper)
                parent.removeView(topWrapper)
                parent.addView(container)
                container.setVisible()
            }

            for ((i, child) in promos.withIndex()) {
                val filedItem = child as PromoItem
                val fieldView = filedItem.createView(hostCallbacks)
                container.addView(fieldView)

                // Every created field view must be a MarkupView, or the cast throws.
                subScreenViews.add(fieldView as MarkupView)

                // param must be non-null here, or !! throws NullPointerException.
                when (param!!.separatorType) {

                    // PADDING gives each field an 8 dp bottom margin and adds no divider.
                    SeparatorType.PADDING -> {
                        val marginLayoutParams = fieldView.layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.bottomMargin = ResourceUtils.dpToPxInt(this@ImmoAzaSubScreen, 8)
                    }

                    SeparatorType.DIVIDER -> {
                        // True for every item except the last; with 3 items, i=0 and i=1 give true
                        // and i=2 gives false.
                        val hasTopElement: Boolean = i != (promos.size - 1)
                        // Only a last item that is a HintMarkupView gets margins instead of a
                        // divider, so any other item, even the last, is followed by a 1 dp
                        // divider.
                        val hasAdditionalMargin = child is HintMarkupView && !hasTopElement

                        if (hasAdditionalMargin) {
                            val marginLayoutParams = fieldView.layoutParams as ViewGroup.MarginLayoutParams
                            val pixel = ResourceUtils.dpToPxInt(this@ImmoAzaSubScreen, 8)
                            marginLayoutParams.leftMargin = pixel
                            marginLayoutParams.rightMargin = pixel
                            marginLayoutParams.topMargin = pixel
                            marginLayoutParams.bottomMargin = pixel
                        }

                        if(!hasAdditionalMargin) {
                            val divider = View(hostCallbacks)
                            divider.setBackgroundColor(ResourceUtils.getColor(this@ImmoAzaSubScreen, 2130969088))
                            container.addView(divider,
                                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ResourceUtils.dpToPxInt(this@ImmoAzaSubScreen, 1)))
                        }
                    }
                }
            };
        };

        // Runs even without a model, and then does nothing because subScreenViews is empty. In the
        // LARGE_TEXT_AREA case adPostingWrapper has already been removed from the layout.
        refresh();
        toolbar.hide();
        adPostingWrapper.setVisible();
    }

    override fun refresh() {

        subScreenViews.forEach {

            // With no model, errors are not shown.
            it.allowShowError = screenModel?.renderErrorState ?: false
            it.updateState()
        }
    }

    override fun dismiss() {
        val bundle = Bundle()
        // With no model, null is stored under the key.
        bundle.putSerializable("EXTRA_ATTRIBUTE_MAP_FROM_SUB_SCREEN", screenModel?.valueMap)
        host.onBackClicked(bundle)
    }

    override fun notifyResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        // Only this request code together with the OK result produces a DatePickResult; other
        // results are ignored, and a missing bundle yields 0 for year, month and day.
        if (requestCode == 2131362706) {
            if (resultCode == R.id.resultCodeDatePickerOK) {
                val year = bundle?.getInt("EXTRA_YEAR") ?: 0
                val month = bundle?.getInt("EXTRA_MONTH") ?: 0
                val day = bundle?.getInt("EXTRA_DAY_OF_MONTH") ?: 0

                datePickedRelay.accept(DatePickResult(year, month, day));
            }
        }
    }

    override fun actionRelay(): PublishRelay<Any> = datePickedRelay;

    override fun accept(action: String) {
        //not used within this screen
    }

    /**
     * The error flag comes from the current screenModel, not from vm; for example, a current true
     * yields a copy of vm with true.
     */
    override fun bindViewModel(vm: ImmoAzaScreenVM) {
        val errorState = screenModel?.renderErrorState ?: false;
        val viewModel = vm.withRenderErrorState(errorState);
        screenRenderer.render(host, viewModel)
    }

    override fun backPressRelay(): PublishRelay<Any> = renderRelay;

    override fun showError(code: Int, message: String) {
        //intentionally blank
    }

    /**
     * Opens a date picker preset to the given date; the chosen date comes back through
     * notifyResult.
     */
    override fun onResult(year: Int, month: Int, day: Int) {
        val dpArgs = DatePickerArgs();
        dpArgs.dialogId = R.id.resultCodeDatePickerOK;
        dpArgs.year = year;
        dpArgs.month = month;
        dpArgs.dayOfMonth = day;
        val dp = WhDatePickerDialog();
        dp.putDatePickerArguments(dpArgs);
        dp.show(hostCallbacks.supportFragmentManager, "DATE_PICKER_TAG");
    }

    override fun bindViews() {
        //intentionally blank
    }
}
