/*
 * Shows arrival directions to a location and acts as the view for LocationDirectionsPresenter.
 * onCreate reads the extras that createIntent packs, binds every view field, builds the presenter
 * from those values and attaches itself. onDestroy detaches it again. The presenter then drives
 * the screen through the show/hide callbacks: directions as plain text or HTML, the first-time
 * credit card message, the location label and a progress dialog. HTML directions are cut at each
 * image tag into steps, and each step is inflated as a row with a Glide-loaded image and formatted
 * text.
 */
package com.melsatro.national.mobile.locations.direction

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import unnamed.CharSequenceChecker
import unnamed.FormatUtils
import unnamed.HtmlFormatter
import unnamed.IconSet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.LocationDirectionsPresenter
import unnamed.LocationDirectionsView
import unnamed.NavigationIcon
import javax.inject.Inject

class LocationDirectionsActivity : BaseNavActivity(), LocationDirectionsView {
    /**
     * Created in onCreate and detached in onDestroy, so callbacks only arrive between those two
     * points.
     */
    lateinit var locationDirectionsPresenter: LocationDirectionsPresenter

    lateinit var directionContainer: ViewGroup
    lateinit var directionPlainText: TextView
    lateinit var locationIcon: ImageView
    lateinit var firstTimeCCMessage: View
    /**
     * Filled by mainComponent.inject in onCreate, which must run before showLocationName can use
     * it.
     */
    @Inject lateinit var formatUtils: FormatUtils
    lateinit var locDirLotLabel: TextView
    lateinit var blankImageGetter: Html.ImageGetter
    var resNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_directions)
        mainComponent!!.inject(this@LocationDirectionsActivity)
        setupAppBar(getString(R.string.arrival_directions), NavigationIcon.BACK_ARROW)
        // Returns the same blank drawable for any image source it is asked for.
        blankImageGetter = object : Html.ImageGetter {
            override fun getDrawable(source: String): Drawable {
                return resources.getDrawable(R.drawable.blank)
            }
        }

        // A missing reservation number is stored as an empty string, not null.
        resNumber = intent.getStringExtra(INTENT_OPTIONAL_RES_NUMBER) ?: ""
        val locationId = intent.getStringExtra(INTENT_LOCATION_ID_KEY)

        // Missing boolean extras default to false.
        val firstTimeCC = intent.getBooleanExtra(INTENT_FIRST_TIME_CC_KEY, false)
        val showReturnOnly = intent.getBooleanExtra(INTENT_IS_SHOW_RETURN_ONLY_KEY, false)
        val locationName = intent.getStringExtra(INTENT_LOCATION_NAME)
        val airCode = intent.getStringExtra(INTENT_LOCATION_AIRPORT_CODE)
        val wayfinding = intent.getParcelableExtra<MsiCrosWayFinding>(INTENT_WAYFINDING)
        val wayFindingUsesHtml = intent.getBooleanExtra(INTENT_WAYFINDING_USES_HTML, false)

        directionContainer = findViewById(R.id.losDirectionContainer)
        directionPlainText = findViewById(R.id.losDirectionPlainText)
        locationIcon = findViewById(R.id.locationIcon)
        // The airport icon is the starting icon; showLocationName later swaps in the branch icon
        // when there is no airport code.
        locationIcon.setImageDrawable(IconSet.instance.airportIcon().drawable())

        // First time credit card message
        findViewById<ImageView>(R.id.firstTimeCCMessageImage).setImageDrawable(IconSet.instance.creditCardIcon().drawable())
        firstTimeCCMessage = findViewById(R.id.firstTimeCCMessage)

        locDirLotLabel = findViewById(R.id.locDirLotLabel)

        locationDirectionsPresenter = LocationDirectionsPresenter(
                locationId,
                firstTimeCC,
                showReturnOnly,
                airCode,
                locationName,
                wayfinding,
                wayFindingUsesHtml
        )

        // All view fields and formatUtils are assigned before this call, so any callback from the
        // presenter finds them set.
        locationDirectionsPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.locationDirectionsPresenter.detachView()
    }

    override fun showLosDirectionsPlainText(plainText: String) {
        directionPlainText.text = plainText
        directionPlainText.visibility = View.VISIBLE
    }

    /**
     * Example: `<div><img src="a.png">Turn left<img src="b.png">Exit</div>` becomes `<img
     * src="a.png">Turn left<img src="b.png">Exit` once the div tags go. Splitting gives "", `
     * src="a.png">Turn left` and ` src="b.png">Exit`. The empty chunk is skipped and each of the
     * other two becomes one step row.
     */
    override fun showLosDirectionsHtml(html: String) {
        directionContainer.visibility = View.VISIBLE
        var htmlContent = html

        // If the directions contain the DIV tag, then we will strip it and any attributes its given out.
        htmlContent = htmlContent.replace(Regex("</?div( [^>]*)?/?>"), "")

        // Strip the new line characters.
        htmlContent = htmlContent.replace(Regex("[\n\r]"), "")
        // Kotlin's split with limit 0 has no limit and keeps trailing empty strings, which is why
        // the next line drops them.
        val imgHtmlTags = htmlContent.split(Regex("<img"), 0)

        val htmlChunks = imgHtmlTags.dropLastWhile { it.isEmpty() }.toTypedArray()

        for (j in htmlChunks.indices) {
            // Text before the first image tag lands in its own chunk; it has no src, so imgUrl is
            // null and no row is built for it.
            if (!CharSequenceChecker.isEmpty(htmlChunks[j])) {
                // get the image source
                var start = htmlChunks[j].indexOf("src=\"")
                var end = -1
                var imgUrl: String?
                if (start != -1) {
                    start += "src=\"".length
                    end = htmlChunks[j].indexOf("\"", start)
                    if (end == -1) {
                        imgUrl = null
                    } else {
                        imgUrl = htmlChunks[j].substring(start, end)
                    }
                } else {
                    imgUrl = null
                }
                // get the text of the direction instruction
                start = htmlChunks[j].indexOf(">", end + 1)

                val text: String?
                if (start != -1) {
                    start += 1
                    text = htmlChunks[j].substring(start)
                } else {
                    text = null
                }
                // A chunk is rendered only if both an image URL and text were found; any other
                // chunk is dropped without a row.
                if (!CharSequenceChecker.isEmpty(imgUrl) && !CharSequenceChecker.isEmpty(text)) {
                    val stepItemView = layoutInflater.inflate(R.layout.wayfinding_step_item, directionContainer,
                            false)
                    val imgView = stepItemView.findViewById<ImageView>(R.id.img)
                    Glide.with(this@LocationDirectionsActivity)
                            .load(imgUrl)
                            .placeholder(0)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(imgView)
                    val spanned: Spanned = HtmlFormatter.fromHtml(text)
                    val directions: TextView = stepItemView.findViewById(R.id.directions)
                    directions.text = spanned

                    // hide the divider under the last step
                    if (j == htmlChunks.size - 1) {
                        val divider: View = stepItemView.findViewById(R.id.wayfinding_step_item_divider)
                        divider.visibility = View.GONE
                    }
                    directionContainer.addView(stepItemView)
                }
            }
        }
    }

    override fun hideLosDirectionsPlainText() {
        directionPlainText.text = ""
        directionPlainText.visibility = View.GONE
    }

    /**
     * showLosDirectionsHtml only appends rows, so this is where earlier steps are cleared.
     */
    override fun hideLosDirectionsHtml() {
        directionContainer.visibility = View.GONE
        directionContainer.removeAllViews()
    }

    override fun showFirstTimeCCMessageContainer() {
        firstTimeCCMessage.visibility = View.VISIBLE
    }

    override fun hideFirstTimeCCMessageContainer() {
        firstTimeCCMessage.visibility = View.GONE
    }

    /**
     * Example: name "x" with code "ABC" shows formatName("x") followed by "(ABC)" with no space. A
     * code with no name shows just "ABC". Without a code, only the formatted name is shown.
     */
    override fun showLocationName(locationName: String?, airCode: String?) {
        when {
            airCode != null -> when {
                locationName != null -> locDirLotLabel.text = StringBuilder()
                        .append(formatUtils.formatName(locationName))
                        .append("(")
                        .append(airCode)
                        .append(")")
                        .toString()
                else -> locDirLotLabel.text = airCode
            }
            else -> locDirLotLabel.text = when  {
                locationName != null -> formatUtils.formatName(locationName)
                else -> locationName
            }
        }
        // No airport code means the branch icon; any code, even an empty one, gives the airport
        // icon.
        val locationIconImg = when (airCode) {
            null -> IconSet.instance.branchIcon()
            else -> IconSet.instance.airportIcon()
        }
        locationIcon.setImageDrawable(locationIconImg.drawable())
    }

    override fun hideLocationName() {
        locDirLotLabel.visibility = View.GONE
        locationIcon.visibility = View.GONE
    }

    /**
     * Shows the home loading message under the please-wait title, using the base activity's dialog
     * helper.
     */
    override fun showProgressDialog() {
        val loadingMessage = getString(R.string.home_loading)
        val title = getString(R.string.dialog_please_wait)
        showDialog(ProgressDialogFragment::class.java, title, loadingMessage)
    }

    override fun dismissProgressDialog() {
        dismissDialog()
    }

    companion object {
        @JvmField
        var INTENT_LOCATION_ID_KEY = LocationDirectionsActivity::class.java.simpleName + "#" + "locationId"
        @JvmField
        var INTENT_FIRST_TIME_CC_KEY = LocationDirectionsActivity::class.java.simpleName + "#" + "firstTimeCC"
        @JvmField
        var INTENT_IS_SHOW_RETURN_ONLY_KEY = LocationDirectionsActivity::class.java.simpleName + "#" + "isShowReturnOnly"
        @JvmField
        var INTENT_OPTIONAL_RES_NUMBER = LocationDirectionsActivity::class.java.simpleName + "#" + "optional reservation Number"
        @JvmField
        var INTENT_LOCATION_NAME = LocationDirectionsActivity::class.java.simpleName + "#" + "locationName"
        @JvmField
        var INTENT_LOCATION_AIRPORT_CODE = LocationDirectionsActivity::class.java.simpleName + "#" + "locationAirportCode"
        @JvmField
        var INTENT_WAYFINDING = LocationDirectionsActivity::class.java.simpleName + "#" + "wayfinding"
        @JvmField
        var INTENT_WAYFINDING_USES_HTML = LocationDirectionsActivity::class.java.simpleName + "#" + "wayFindingUsesHtml"

        /**
         * Puts each argument under its matching key. The nullable strings and wayfinding may be
         * stored as null, and onCreate reads them back with its own defaults.
         */
        fun createIntent(
                activityContext: BaseActivity, locationId: String?, isShowReturnOnly: Boolean, firstTimeCreditCard: Boolean,
                optionalResNumber: String?, branchName: String?, airCode: String?,
                wayfinding: MsiCrosWayFinding?, wayFindingUsesHtml: Boolean): Intent {
            val intent = Intent(activityContext, LocationDirectionsActivity::class.java)
            intent.putExtra(INTENT_LOCATION_ID_KEY, locationId)
            intent.putExtra(INTENT_LOCATION_NAME, branchName)
            intent.putExtra(INTENT_LOCATION_AIRPORT_CODE, airCode)
            intent.putExtra(INTENT_IS_SHOW_RETURN_ONLY_KEY, isShowReturnOnly)
            intent.putExtra(INTENT_FIRST_TIME_CC_KEY, firstTimeCreditCard)
            intent.putExtra(INTENT_OPTIONAL_RES_NUMBER, optionalResNumber)
            intent.putExtra(INTENT_WAYFINDING, wayfinding)
            intent.putExtra(INTENT_WAYFINDING_USES_HTML, wayFindingUsesHtml)

            return intent
        }
    }
}
