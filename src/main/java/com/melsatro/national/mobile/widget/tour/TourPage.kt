/*
 * Shows one tour page inside a scroll view: a header, a top text, an illustration and an italic
 * bottom text. Only the attribute-set constructor inflates the layout, which holds the views that
 * updateData and getHeaderText look up. That constructor reads the styled attributes and resolves
 * optional keys by reflection to static String fields of TourTextKeys. It splices those values
 * into the texts with String.format and then fills the views. The illustration is chosen from
 * imageIds by a 1-based index and shrunk to fit a box sized as a fraction of the screen.
 */
package com.melsatro.national.mobile.widget.tour

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.melsatro.national.mobile.R
import unnamed.CharSequenceChecker
import unnamed.Logger
import unnamed.TourTextKeys

class TourPage : ScrollView {
    /**
     * This fraction sizes the illustration's fit box relative to the screen, and its maximum view
     * size relative to the raw image.
     */
    val viewSizeFactor = .25
    /**
     * The order matters, because the drawable attribute value n selects entry n-1, so values 1 to
     * 5 map onto this list.
     */
    val imageIds = intArrayOf(
            R.drawable.img_tour_app_introduction,
            R.drawable.img_tour_app_rental_tracker,
            R.drawable.img_tour_app_virtual_aisle,
            R.drawable.img_tour_app_my_trips,
            R.drawable.img_tour_app_rewards
    )


    var ctx: Context? = null

    constructor(context: Context) : super(context) {
        ctx = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ctx = context
        // The layout is attached to this view, so the ids looked up later resolve to its children.
        LayoutInflater.from(ctx).inflate(R.layout.tour_the_app_page, this, true)
        //get the data from the attributes
        val styledAttributes = ctx!!.obtainStyledAttributes(
                attrs,
                R.styleable.TourPage, 0, 0
        )
        val header = styledAttributes.getString(R.styleable.TourPage_tpcHeader)
        var topText: String? = styledAttributes.getString(R.styleable.TourPage_tpgTopText)
        var topText2 = styledAttributes.getString(R.styleable.TourPage_tpfTopText2)

        // topText2 names a static field of TourTextKeys, and that field's value fills the
        // placeholder in topText, for example "See %s" becomes "See " plus the field value. On a
        // missing or inaccessible field the error is logged and topText stays unformatted.
        if (topText2 != null) {
            try {
                val f = TourTextKeys::class.java.getDeclaredField(topText2)
                topText2 = f.get(null) as String
                if (topText != null) {
                    topText = String.format(topText, topText2)
                }
            } catch (e: NoSuchFieldException) {
                Logger.logException(e)
                arrayOfNulls<Any>(1)[0] = e.message
            } catch (e: IllegalAccessException) {
                Logger.logException(e)
                e.message
            }
        }
        // This value is an index into imageIds, not a resource id.
        val drawableResource = styledAttributes.getInt(R.styleable.TourPage_tpdDrawable, 0)
        var bottomText: String? = styledAttributes.getString(R.styleable.TourPage_tpbBottomText)
        val currencyKey = styledAttributes.getString(R.styleable.TourPage_tpaCurrencyKey)
        // This works the same way as the top text key, except that a missing bottom text becomes
        // "???" instead of staying null.
        if (currencyKey != null) {
            try {
                val f = TourTextKeys::class.java.getDeclaredField(currencyKey)
                val bottomText2 = f.get(null) as String
                if (bottomText != null) {
                    bottomText = String.format(bottomText, bottomText2)
                } else {
                    bottomText = "???"
                    Logger.logMessage("TourPage_bottomText was null")
                }
            } catch (e: NoSuchFieldException) {
                Logger.logException(e)
                arrayOfNulls<Any>(1)[0] = e.message
            } catch (e: IllegalAccessException) {
                Logger.logException(e)
                e.message
            }
        }
        // The weight attribute is passed on as the shadow size that enlarges the illustration's
        // fit box.
        val setWeight: Float = styledAttributes.getFloat(R.styleable.TourPage_tpeWeight, 0f)
        updateData(header, topText, drawableResource, bottomText, setWeight)
        // The typed array is recycled only after every attribute has been read.
        styledAttributes.recycle()
    }

    @SuppressLint("NewApi")
    private fun scaleDrawable(imgId: Int, illustration: ImageView, shadowSize: Float) {
        val image = BitmapFactory.decodeResource(ctx!!.resources, imageIds[imgId - 1])
        val wm = ctx!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // Without a window manager the screen is treated as 1x1 pixels.
        if (wm != null) {
            wm.defaultDisplay.getSize(size)
        } else {
            size.x = 1
            size.y = 1
            Logger.logMessage("Window Manager is null")
        }
        val screenHeight = size.y
        val screenWidth = size.x
        // These caps are a quarter of the decoded image's own size, independent of the
        // screen-based scaling below.
        val height = viewSizeFactor * image!!.height
        val width = viewSizeFactor * image.width
        val scaledDrawableDimen = scaleToActualAspectRatio(image, shadowSize)
        illustration.setImageBitmap(scaledDrawableDimen)
        val layout_ =
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        layout_.gravity = Gravity.CENTER
        // The margins are 60 pixels above and below, with the illustration centered horizontally.
        layout_.setMargins(0, 60, 0, 60)
        illustration.layoutParams = layout_
        illustration.maxHeight = height.toInt()
        illustration.maxWidth = width.toInt()
    }

    fun getHeaderText(): String? {
        val label = this.findViewById<View>(R.id.header) as TextView?
        return if (label != null && !CharSequenceChecker.isEmpty(label.text)) {
            label.text.toString()
        } else {
            null
        }
    }

    @SuppressLint("NewApi")
    fun scaleToActualAspectRatio(bitmap: Bitmap?, shadowSize: Float): Bitmap? {
        if (bitmap != null) {
            var ret: Bitmap? = bitmap
            val wm = ctx!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            if (wm != null) {
                wm.defaultDisplay.getSize(size)
            } else {
                size.x = 1
                size.y = 1
                Logger.logMessage("Window manager is null")
            }
            // The fit box is a quarter of the screen on each side, enlarged by shadowSize. On a
            // 1080x1920 screen with shadow 0.2 this gives 270*1.2=324 wide and 480*1.2=576 tall.
            val height = ((viewSizeFactor * size.y).toInt() * (1.0 + shadowSize)).toInt()
            val width = ((size.x * viewSizeFactor).toInt() * (1.0 + shadowSize)).toInt()
            val bmpHeight = ret!!.height
            val bmpWidth = ret.width
            // Width is checked first, keeping the aspect ratio and capping the height. A 648x400
            // bitmap in a 324x576 box becomes 324x200. Bitmaps already inside the box are returned
            // unchanged, so images are never enlarged, and a scaling failure keeps the original.
            if (bmpWidth > width) {
                var newHeight = bmpHeight * width / bmpWidth
                if (newHeight > height) {
                    newHeight = height
                }
                try {
                    ret = Bitmap.createScaledBitmap(ret, width, newHeight, true)
                } catch (e: Exception) {
                    Logger.logException(e)
                    e.message
                }
            } else if (bmpHeight > height) {
                // This branch runs only when the width already fits, so the bitmap is scaled to
                // the box height and its width shrinks in proportion.
                var newWidth = bmpWidth * height / bmpHeight
                if (newWidth > width) {
                    newWidth = width
                }
                try {
                    ret = Bitmap.createScaledBitmap(ret, newWidth, height, true)
                } catch (e: Exception) {
                    Logger.logException(e)
                    e.message
                }

            }
            return ret
        }

        return null
    }

    /**
     * This overload resolves the three string resource ids through the context and then delegates
     * to the CharSequence version.
     */
    fun updateData(
            header: Int,
            topText: Int,
            drawableResource: Int,
            bottomText: Int,
            shadowSize: Float
    ) {
        val header2 = ctx!!.getText(header)
        val topText2 = ctx!!.getText(topText)
        val bottomText2 = ctx!!.getText(bottomText)
        updateData(header2, topText2, drawableResource, bottomText2, shadowSize)
    }

    private fun updateData(
            header: CharSequence?,
            topText: CharSequence?,
            drawableResource: Int,
            bottomText: CharSequence?,
            shadowSize: Float
    ) {
        val label = this.findViewById<View>(R.id.header) as TextView
        label.text = header
        val label_1 = this.findViewById<View>(R.id.topText) as TextView
        label_1.text = topText
        val image = this.findViewById<View>(R.id.illustration) as ImageView
        this.scaleDrawable(drawableResource, image, shadowSize)
        val label_2 = this.findViewById<View>(R.id.bottomText) as TextView
        // The span covers the whole bottom text, so all of it is shown in italics.
        val working_value_2 = SpannableString(bottomText)
        working_value_2.setSpan(StyleSpan(Typeface.ITALIC), 0, working_value_2.length, 0)
        label_2.text = working_value_2
    }
}
