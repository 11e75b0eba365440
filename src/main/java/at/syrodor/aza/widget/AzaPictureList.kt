/*
 * Shows a horizontally scrolling strip of picture thumbnails, followed by an add button and an
 * optional hint text, all inside one horizontal LinearLayout. The entry at pictures[i] is drawn by
 * container child i, ahead of the add button. Glide loads each thumbnail after its view is posted.
 * Tapping the add button or a thumbnail starts the add or edit screen with request code 1001 or
 * 1002, and the host passes the results back through handleAddPicturesResult and
 * handleEditPictureResult. Remote pictures that are removed are flagged toDelete and collected in
 * picturesRemoteDeleted. Both lists and taggingData are saved with the view state, and
 * rebuildViews recreates the views from them.
 */
package at.syrodor.aza.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import at.syrodor.aza.R
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.bapAza.pictureEditor.PictureView
import at.syrodor.aza.bapAza.pictureEditor.add.AddPicturesActivity
import at.syrodor.aza.bapAza.pictureEditor.edit.EditPictureActivity
import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.Picture
import at.syrodor.models.tracking.xiti.XitiConstants

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException

import app.base.gallery.glide.listener.PictureLoadListener
import app.base.resources.bindInt
import app.base.resources.getResourceDimensionPixelSize
import app.base.state.StateHolder
import app.base.state.delegate.StateBinder
import at.syrodor.tracking.xiti.XitiTracker
import app.base.ui.text.isValid
import app.base.ui.view.display.getScreenWidth
import app.base.ui.view.dpToPx
import app.base.ui.view.visibility.hide
import app.base.ui.view.visibility.show

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements StateHolder so the bindState properties below are written to and read from the bundle
 * built in onSaveInstanceState and read in onRestoreInstanceState.
 */
class AzaPictureList : HorizontalScrollView, StateHolder, KoinComponent {

    /**
     * Created anew by each buildContainer call and used as the scroll view's only child; picture
     * views come first, then the add button and hint.
     */
    private var container: LinearLayout? = null
    var verticalId: Long? = null
    var productId: Int? = null
    /**
     * Index i here must match container child i, because removePictureAt removes the view at the
     * same index as the list entry.
     */
    var pictures: ArrayList<Picture> by StateHolder.ScreenModelFactory.bindState<ArrayList<Picture>>(
        this,
        ArrayList()
    )
    /**
     * Remote pictures the user removed, flagged toDelete; this class only appends to it and never
     * clears it.
     */
    var picturesRemoteDeleted: ArrayList<Picture> by StateHolder.ScreenModelFactory.bindState<ArrayList<Picture>>(
        this,
        ArrayList()
    )
    /**
     * Passed to both picture screens and to tracking through casts to HashMap, so any value
     * assigned here must be a HashMap or those casts throw ClassCastException on click.
     */
    var taggingData: Map<String, String> by StateHolder.ScreenModelFactory.bindState<Map<String, String>>(
        this,
        HashMap()
    )
    private var addNewTextView: View? = null
    private val fadeDuration by bindInt<AzaPictureList>(this, R.integer.aza_pictures_fadeDuration)

    override var superCalled: Boolean = false
    override var stateBundle: Bundle = Bundle()
    override val stateVariables: MutableMap<String, StateBinder<*>> = HashMap()

    /**
     * Overwritten from the ShowAddPicturesText attribute, default true; the constructors call
     * readAttributes before init so that buildContainer sees the attribute value.
     */
    private var showAddPicturesText: Boolean = true

    var edit: Boolean? = null
    /**
     * Read only when the hint view is inflated, so a value set after construction appears only
     * after setPictureList or a state restore rebuilds the container.
     */
    var customEmptyViewText: String = ""

    constructor(ctx: Context) : super(ctx) {
        init(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        readAttributes(attrs)
        init(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        readAttributes(attrs)
        init(ctx)
    }

    /*
    ########################
    Init
    ########################
    */
    private fun init(context: Context) {
        buildContainer(context)
    }

    private fun buildContainer(context: Context) {
        // Check for existing views first
        removeAllViews()
        isHorizontalScrollBarEnabled = false

        container = LinearLayout(context)
        container!!.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container!!.orientation = LinearLayout.HORIZONTAL
        // A HorizontalScrollView accepts a single direct child, so the removeAllViews above is
        // needed before every rebuild adds a fresh container.
        addView(container)
        // The button is added before any picture, so pictures later inserted at index 0..n-1 push
        // it to the end.
        addAddNewButton()
        addAddNewTextView()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Reads only ShowAddPicturesText, falling back to true, and recycles the TypedArray right
        // after.
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AzaPictureList, 0, 0
        )
        a.apply {
            showAddPicturesText = getBoolean(R.styleable.AzaPictureList_ShowAddPicturesText, true)
        }
        a.recycle()
    }

    override fun onSaveInstanceState(): Parcelable {
        // Wraps the framework view state under "instanceState" and the StateHolder-bound
        // properties under "bundleState"; onRestoreInstanceState reads the same two keys.
        val bundle = Bundle()
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        val bundleState = Bundle()
        saveState(bundleState)
        bundle.putBundle("bundleState", bundleState)
        return bundle
    }

    override fun onRestoreInstanceState(restoredState: Parcelable) {
        if (restoredState is Bundle) {
            restoredState.getBundle("bundleState")?.let {
                // Bound lists are restored first because rebuildViews draws the strip from
                // pictures.
                restoreState(it)
            }
            if (restoredState.containsKey("instanceState")) {
                super.onRestoreInstanceState(restoredState.getParcelable("instanceState"))
            }
            rebuildViews()
        } else {
            // Any other Parcelable was not produced by onSaveInstanceState above and goes to the
            // superclass unchanged.
            super.onRestoreInstanceState(restoredState)
        }
    }

    /*
     ########################
    Adding Views
    ########################
    */
    private fun addAddNewButton() {
        val addNewButton =
            inflater.inflate(R.layout.aza_picture_addnew, container, false)
        addNewButton.isClickable = true
        addNewButton.setOnClickListener {
            // Yields an empty string when the host is neither of the two AZA activities.
            val source = getTrackingSource(activity)
            // Request code 1001 is the one handleAddPicturesResult acts on.
            AddPicturesActivity.start(
                activity,
                productId,
                edit,
                pictures,
                1001,
                source,
                taggingData as HashMap<String, String>
            )

            // Tracking is skipped unless all three values are set; edit is false from
            // construction, so verticalId and productId decide this in practice.
            if (verticalId != null && productId != null && edit != null) {
                xiti.track(
                    XitiConstants.azaAddPictures(
                        verticalId!!.toInt(),
                        productId!!,
                        edit!!,
                        taggingData as HashMap<String, String>
                    )
                )
            }
        }
        container?.addView(addNewButton)
    }

    private fun addAddNewTextView() {

        // With the attribute off, addNewTextView stays null and the later show and hide calls on
        // it do nothing.
        if(!showAddPicturesText) {
            return;
        }

        addNewTextView = inflater.inflate(R.layout.aza_picture_addnew_text, container, false)
        addNewTextView?.let {

                val textView : TextView? = it.findViewById(R.id.tvAzaPictureAddNewText)

                textView?.let { tv ->
                    if(customEmptyViewText.isValid()) {
                        tv.text = customEmptyViewText
                    }

                    // Width is the screen width minus one thumbnail size and 64dp; for example, a
                    // 1080px screen, a 200px thumbnail and 64dp at density 2 (128px) give 752px.
                    tv.layoutParams?.let { lp ->
                        lp.width = (getScreenWidth(context) - (getResourceDimensionPixelSize(
                            this,
                            R.dimen.aza_pictures_size
                        ) + dpToPx(64)))
                    }

                    addNewTextView?.show()

                    // Attached only when the layout contains tvAzaPictureAddNewText; otherwise the
                    // inflated view is kept in addNewTextView but never added.
                    container?.addView(addNewTextView)
                }
        }
    }

    /**
     * Inserts newPictures starting at index, clamped to pictures.size. For example, index 5 with
     * two existing pictures and three new ones inserts at 2, 3 and 4. The end bound is fixed
     * before the loop, so the loop runs once per new picture.
     */
    private fun addPictures(index: Int = 0, newPictures: ArrayList<Picture>) {
        var indexLoop = index

        // Make sure our index does not exceed the end of pictures ArrayList#pictures
        indexLoop = if (indexLoop > pictures.size) {
            pictures.size
        } else {
            indexLoop
        }

        val it = newPictures.iterator()
        val size = indexLoop + newPictures.size
        while (indexLoop < size) {
            if (it.hasNext()) {
                addPicture(indexLoop, it.next())
            }
            indexLoop++
        }
    }

    private fun addPicture(index: Int, picture: Picture, onRebuild: Boolean = false) {
        // onRebuild is true only from rebuildViews, where the picture already sits in pictures at
        // this index and only its view is recreated.
        if (!onRebuild) {
            // Any picture already at index is removed with remoteDelete true, so a remote one is
            // handed back instead of being moved to picturesRemoteDeleted, and the new picture
            // records it through replaces. When index is at the end, the new picture's own
            // replacedPicture is passed to replaces instead.
            var replacedPicture = removePictureAt(index, true)
            if (replacedPicture == null)
                replacedPicture = picture.replacedPicture
            if (replacedPicture != null)
                picture.replaces(replacedPicture)

            pictures.add(index, picture)
        }

        // Hide text view
        addNewTextView?.hide()

        val pictureContainer =
            inflater.inflate(R.layout.aza_picture_picture, container, false) as FrameLayout
        // The order of children in aza_picture_picture matters: image, loading view, error view,
        // then progress.
        val imageView = pictureContainer.getChildAt(0) as PictureView
        imageView.picture = picture
        imageView.thumbnail = true
        val loadingView = pictureContainer.getChildAt(1) as ViewGroup
        val errorView = pictureContainer.getChildAt(2)
        val progress = pictureContainer.getChildAt(3)

        // The image, loading and error views open the editor with request code 1002; the progress
        // view gets no listener.
        arrayListOf(imageView, loadingView, errorView).forEach {
            it.setOnClickListener {
                EditPictureActivity.launch(
                    activity,
                    picture,
                    1002,
                    productId,
                    edit,
                    taggingData = taggingData as HashMap<String, String>
                )
            }
        }

        container?.addView(pictureContainer, index)

        // Loading is posted so it runs after the view is attached, and it is skipped for a
        // finishing or destroyed Activity because Glide.with rejects a destroyed Activity.
        post {
            if (context is Activity) {
                if ((context as Activity).isFinishing || ((context as Activity).isDestroyed)) {
                    return@post
                }
            }

            val glideListener = PictureLoadListener(loadingView, errorView, progress, picture, fadeDuration)

            try {
                Glide.with(context)
                    .load(picture.smallUrl)
                    .listener(glideListener)
                    .into(imageView)
            } catch (e: Exception) {
                // Show the failed state if Glide throws while loading
                glideListener.onLoadFailed(GlideException("Loading Failed in AzaPictureList", e), "", null, false)
            }
        }

        // Scroll to end
        postDelayed({ fullScroll(FOCUS_RIGHT) }, 100)
    }

    /**
     * Does nothing when no picture matches by equalsLocationAndId; a remote match ends up in
     * picturesRemoteDeleted.
     */
    fun removePicture(picture: Picture) {
        indexOfPicture(picture)?.let { removePictureAt(it, false) }
    }

    private fun removePictureAt(index: Int, remoteDelete: Boolean): Picture? {
        // An out-of-range index returns null and changes nothing; addPicture relies on this when
        // appending at pictures.size.
        if (index < 0 || pictures.size <= index)
            return null

        val picture = pictures[index]

        if (picture.isRemote && !remoteDelete) {
            // A deleted remote picture is marked and kept in the picturesRemoteDeleted list
            picture.toDelete = true
            pictures.removeAt(index)
            picturesRemoteDeleted.add(picture)
        } else {
            // Otherwise just remove it from the pictures list
            pictures.removeAt(index)
        }
        // View index equals list index, so this removes the view of the picture just taken from
        // the list.
        container?.removeViewAt(index)

        if (pictures.isEmpty()) {
            addNewTextView?.show()
        }

        // addPicture passes the returned value to replaces. It is the removed picture if that one
        // is remote. If the removed picture was replacing another, that earlier picture is
        // returned after markToDelete and being appended to pictures. Any other local picture
        // yields null.
        return if (picture.isRemote)
            picture
        else if (picture.isReplacing) {
            val returnPicture = picture.replacedPicture
            returnPicture?.markToDelete()
            returnPicture?.let { pictures.add(it) }
            returnPicture
        } else
            null
    }

    /**
     * Does nothing when oldPicture is not found; otherwise newPicture takes over its index through
     * addPicture.
     */
    private fun replacePicture(oldPicture: Picture, newPicture: Picture) {
        indexOfPicture(oldPicture)?.let { addPicture(it, newPicture) }
    }

    /**
     * Empties pictures before rebuilding the container, so both start empty, then appends
     * newPictures from index 0; picturesRemoteDeleted is left unchanged.
     */
    fun setPictureList(newPictures: ArrayList<Picture>) {
        pictures.clear()
        buildContainer(context)
        addPictures(0, newPictures)
    }

    /*
    ########################
    Result
    ########################
    */
    private fun rebuildViews() {
        buildContainer(context)
        // Views are recreated in list order, so each insert lands right after the pictures already
        // shown and before the add button.
        for (idx in pictures.indices) {
            val picture = pictures[idx]
            addPicture(idx, picture, onRebuild = true)
        }
    }

    /**
     * Linear scan that returns the index of the first match by equalsLocationAndId, or null.
     */
    private fun indexOfPicture(picture: Picture): Int? {
        var i = 0
        for (p in pictures) {
            if (p.equalsLocationAndId(picture))
                return i
            i++
        }
        return null
    }

    private fun getTrackingSource(activity: Activity): String {
        return if (activity is BapAzaActivity) {
            "user_create_advert_bap"
        } else if (activity is MotorAzaActivity) {
            "user_create_advert_motor"
        } else {
            ""
        }
    }

    /**
     * Other request codes are ignored. The intent and both extras must be present, because the
     * casts to non-null types throw when one is missing.
     */
    fun handleAddPicturesResult(requestCode: Int, intent: Intent?) {
        if (requestCode == 1001) {
            val picturePostProcessedList =
                intent?.getSerializableExtra("EXTRA_PICTURE_LIST") as ArrayList<Picture>
            val picturePostProcessedListDeleted =
                intent.getSerializableExtra("EXTRA_PICTURE_LIST_DELETED") as ArrayList<Picture>

            // Only remote pictures from the deleted list are recorded; deleted local ones are
            // simply dropped when setPictureList replaces the list.
            val picturesToDeleteList = picturePostProcessedListDeleted.filter { it.isRemote }

            picturesToDeleteList.forEach {
                // if a remote picture is deleted, mark it as toDelete and add it to
                // picturesRemoteDeleted list
                it.toDelete = true
                picturesRemoteDeleted.add(it)
            }

            // add pictures
            setPictureList(picturePostProcessedList)
        }
    }

    /**
     * Code 1001 replaces the picture matching EXTRA_PICTURE_INITIAL with EXTRA_PICTURE_EDITED, and
     * 1002 removes EXTRA_PICTURE_DELETED. A missing intent or extra makes the cast throw.
     */
    fun handleEditPictureResult(requestCode: Int, intent: Intent?) {
        if (requestCode == 1001) {
            val initialPicture =
                intent?.getSerializableExtra("EXTRA_PICTURE_INITIAL") as Picture
            val editedPicture =
                intent.getSerializableExtra("EXTRA_PICTURE_EDITED") as Picture
            replacePicture(initialPicture, editedPicture)
        } else if (requestCode == 1002) {
            val deletedPicture =
                intent?.getSerializableExtra("EXTRA_PICTURE_DELETED") as Picture
            removePicture(deletedPicture)
        }
    }

    /*
    ########################
    Helper
    ########################
    */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /**
     * Throws IllegalStateException unless the view's own context is an AppCompatActivity; it is
     * read only inside click handlers.
     */
    private val activity: AppCompatActivity
        get() {
            if (context is AppCompatActivity) {
                return context as AppCompatActivity
            } else
                throw IllegalStateException("This widget only works in an AppCompatActivity")
        }

    /**
     * Resolved lazily through Koin on the first tracking call.
     */
    private val xiti: XitiTracker by inject()

    /**
     * Runs after the superclass constructor and before each secondary constructor body, so edit is
     * already false when init builds the views.
     */
    init {
        edit = false
    }
}
