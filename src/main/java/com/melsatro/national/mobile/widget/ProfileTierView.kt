/*
 * Draws a loyalty progress card with several parts: a two-tab strip with a notch under the active
 * tab, a bar whose fill animates toward the year-to-date count, dashed markers at the exec and
 * elite thresholds with labels and amounts, and a wrapped membership line below. updateProfile and
 * a tap in the tab strip choose a Mode and read the matching required and earned counts from the
 * profile, turning missing fields into 0. They then measure the texts and convert counts to pixels
 * through getProgressBarLength; updateProfile also runs calculateMarkerPositions. onSizeChanged
 * supplies the width those pixel values need and builds barAnim, which onDraw reads whenever a
 * profile is set. The dimension and vertical-position fields live in the companion object, so
 * every instance writes the same shared values through init and calculateMarkerPositions.
 */
package com.melsatro.national.mobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.widget.Graphics.AnimateDrawable
import com.melsatro.national.mobile.widget.Graphics.ECBarDrawable
import com.melsatro.national.mobile.widget.Graphics.TriangleDrawable

import unnamed.RateRowRenderer
import unnamed.RentalHelpers

/**
 * View for the Exec Elite progress/profile bar
 */
class ProfileTierView : View {

  /**
   * Picks which pair of counts feeds the bar and markers, and sets the scale in
   * getProgressBarLength: 100 units for DAYS, 25 for RENTALS, each plus 6.25.
   */
  enum class Mode {
    RENTALS, DAYS
  }

  // Variables for rental #'s / day #'s
  private val selectedTextColor = Color.BLACK
  /**
   * Replaced from resources in init and applied to mTextPaint by
   * invalidateTextPaintAndMeasurements.
   */
  private var defaultTextColor = Color.BLACK
  /**
   * Target fill length in pixels from getProgressBarLength; setupAnimation uses it as the
   * translation end, so it must be current before that call.
   */
  private var progressBarWidth: Float = 0f
  /**
   * Current animated x offset, read from barAnim on every draw; the filled bar ends at this plus
   * barContentPadding.
   */
  private var progressBarX: Int = 0
  /**
   * Threshold counts for the current mode; calculateMarkerPositions multiplies each by barUnitPx
   * to place its marker.
   */
  private var execAmountRequired: Int = 0
  private var eliteAmountRequired: Int = 0
  /**
   * Drawn inside the end of the filled bar once the animation finishes; its width feeds the
   * bar-length clamps.
   */
  private var amountEarnedText: String = ""
  private var earnedAmount = 0
  private var currentMode: Mode = Mode.DAYS

  // Tab switch callback that does nothing by default
  var tabSwitchCallback: (Mode) -> Unit = { _ -> }

  // For animation
  private var barAnim: AnimateDrawable? = null
  /**
   * Rebuilt on every setupAnimation call and then attached to barAnim, so barAnim always needs a
   * fresh setAnimation afterwards.
   */
  private var an: Animation? = null
  /**
   * Written as a side effect of getProgressBarLength, so that call has to precede setupAnimation.
   */
  private var animDuration: Long = 0

  // Other text values
  private lateinit var rentalText: String
  /**
   * The lateinit strings are all assigned during init, and the amount strings are set by the
   * updateProfile(null) call there, before measureTextDims reads them.
   */
  private lateinit var rentalDaysText: String
  private lateinit var execText: String
  private lateinit var execEliteText: String
  private lateinit var membershipValidText: String
  private lateinit var execAmountString: String
  private lateinit var eliteAmountString: String

  //Swatch Colors
  private var contentBGColor: Int = 0
  private var barColor: Int = 0
  private var barProgressColor: Int = 0

  // Drawable/paint vars
  private lateinit var mTextPaint: TextPaint
  private lateinit var tierTextPaint: TextPaint
  private lateinit var membershipPaint: TextPaint
  private lateinit var earnedPaint: TextPaint
  private lateinit var bar: Drawable
  private lateinit var progressBar: Drawable
  private lateinit var pointer: TriangleDrawable
  private lateinit var barPointer: TriangleDrawable
  private lateinit var progressPointer: TriangleDrawable
  private lateinit var barBackgroundPaint: Paint
  private lateinit var tierLinePaint: Paint
  private lateinit var tierLines: Path

  // Rects for calculating positions
  private val tabContent: Rect = Rect()
  private val barContent: Rect = Rect()

  // Layout values
  private var earnedTextWidth: Float = 0f
  private var earnedTextHieght: Float = 0f
  private var execTextWidth: Float = 0f
  private var eliteTextWidth: Float = 0f
  private var eliteSplitTextWidth1: Float = 0f // used for when rentals/days overlap two tiers
  private var eliteSplitTextWidth2 = 0f
  private var execAmountWidth: Float = 0f
  private var eliteAmountWidth: Float = 0f
  private var tierTextHeight: Float = 0f
  private var membershipTextLayout: StaticLayout? = null
  private var barWidth = 0
  private var barUnitPx = 0
  private var execXPos: Float = 0f
  private var eliteXPos: Float = 0f
  private var textOverlap: Boolean = false
  private var overlapSpacing: Int = 0
  private var eliteTextSplit: Array<String> = arrayOf()

  // Number for dimensions
  companion object {
    // These companion values are shared by all instances; init and calculateMarkerPositions
    // overwrite them for every view.
    private var tabContentHeight: Int = 0
    var barContentHeight: Int = 0
    private var pointerWidth: Int = 0
    private var pointerHeight: Int = 0
    var barContentPadding: Int = 0
    private var barPointerWidth: Int = 0
    var barHeight: Int = 0
    var barYPos: Int = 0
    var tierLineYTop: Float = 0f
    var tierLineYBottom: Float = 0f
    var membershipTextYPos: Float = 0f
    var tierTextBarSpacing: Int = 0
    var linePadding: Int = 0
  }

  // Profile associated with the view
  var gboProfile: GboProfileProfileResponse? = null
    private set

  /**
   * All constructors route to init, so paints, texts and the first profile state exist before any
   * measure or draw.
   */
  constructor(context: Context) : super(context) {
    init(null, 0)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init(attrs, 0)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
      defStyle) {
    init(attrs, defStyle)
  }

  /**
   * Order matters: colors, paints and strings must exist before the closing updateProfile(null),
   * which measures text and computes positions. At that point width is 0, so barWidth and
   * barUnitPx are also 0.
   */
  private fun init(attrs: AttributeSet?, defStyle: Int) {
    // Get colors from resources
    contentBGColor = resources.getColor(com.melsatro.national.mobile.R.color.swatch_emerald_green_secondary)
    defaultTextColor = resources.getColor(com.melsatro.national.mobile.R.color.swatch_ncr_green_primary)
    barProgressColor = resources.getColor(com.melsatro.national.mobile.R.color.swatch_smoky_green_secondary)
    barColor = resources.getColor(com.melsatro.national.mobile.R.color.swatch_smoky_green_primary)

    //Paths for lines of bar
    tierLines = Path()

    //Main tier lines paint
    tierLinePaint = Paint()
    tierLinePaint.color = barProgressColor
    tierLinePaint.style = Paint.Style.STROKE
    tierLinePaint.strokeWidth = RateRowRenderer.dpToPx(context, 1).toFloat()
    // Dash intervals are raw pixels, 2 on and 4 off, not scaled by density like the stroke width.
    tierLinePaint.pathEffect = DashPathEffect(floatArrayOf(2.0f, 4.0f), 0.0f)


    // Initialize main text paint
    mTextPaint = TextPaint()
    mTextPaint.flags = Paint.ANTI_ALIAS_FLAG
    mTextPaint.textAlign = Paint.Align.LEFT

    // Number earned text paint
    earnedPaint = TextPaint(mTextPaint)
    earnedPaint.color = Color.WHITE
    earnedPaint.textSize = RateRowRenderer.spToPx(context, 14).toFloat()
    earnedPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

    // Tier marker text paint
    tierTextPaint = TextPaint()
    tierTextPaint.flags = Paint.ANTI_ALIAS_FLAG
    tierTextPaint.textAlign = Paint.Align.LEFT
    tierTextPaint.color = barProgressColor
    tierTextPaint.textSize = RateRowRenderer.spToPx(context, 14).toFloat()
    // Measured once here; every tier label row and the line and bar offsets are stacked using this
    // height.
    tierTextHeight = measureTextHeight(tierTextPaint)

    //Membership text paint
    membershipPaint = TextPaint()
    membershipPaint.flags = Paint.ANTI_ALIAS_FLAG
    membershipPaint.textAlign = Paint.Align.LEFT
    membershipPaint.color = resources.getColor(com.melsatro.national.mobile.R.color.white)
    membershipPaint.textSize = RateRowRenderer.spToPx(context, 13).toFloat()
    membershipPaint.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)

    // Dimensions
    tabContentHeight = RateRowRenderer.dpToPx(context, 50)
    barContentHeight = RateRowRenderer.dpToPx(context, 150)

    pointerWidth = RateRowRenderer.dpToPx(context, 20)
    pointerHeight = RateRowRenderer.dpToPx(context, 10)
    barContentPadding = RateRowRenderer.dpToPx(context, 10)
    barHeight = RateRowRenderer.dpToPx(context, 25)
    barPointerWidth = RateRowRenderer.dpToPx(context, 8)

    tierTextBarSpacing = RateRowRenderer.dpToPx(context, 8)
    linePadding = RateRowRenderer.dpToPx(context, 2)

    //Drawables
    bar = ECBarDrawable(barPointerWidth.toFloat(), barColor)
    progressBar = ECBarDrawable(barPointerWidth.toFloat(), barProgressColor)

    // Tier Pointer triangles
    pointer = TriangleDrawable(pointerWidth, pointerHeight, contentBGColor,
        TriangleDrawable.Direction.TOP)
    barPointer = TriangleDrawable(barPointerWidth, barHeight, barColor,
        TriangleDrawable.Direction.RIGHT)
    progressPointer = TriangleDrawable(barPointerWidth, barHeight, barProgressColor,
        TriangleDrawable.Direction.RIGHT)

    // Text Vars
    rentalText = context.getString(com.melsatro.national.mobile.R.string.profile_rentals)
    rentalDaysText = context.getString(com.melsatro.national.mobile.R.string.profile_rental_days)
    execText = context.getString(com.melsatro.national.mobile.R.string.reservation_executive)
    execEliteText = context.getString(com.melsatro.national.mobile.R.string.reservation_executive_elite)
    membershipValidText = context.getString(com.melsatro.national.mobile.R.string.profile_membership_valid)

    // Background paint
    barBackgroundPaint = Paint()
    barBackgroundPaint.flags = Paint.ANTI_ALIAS_FLAG
    barBackgroundPaint.color = contentBGColor

    //Start without a profile, which defaults to day mode
    updateProfile(null)

  }

  /**
   * Sets the size and color of the paint used for the two tab labels in onDraw.
   */
  private fun invalidateTextPaintAndMeasurements() {
    mTextPaint.textSize = RateRowRenderer.spToPx(context, 14).toFloat()
    mTextPaint.color = defaultTextColor
  }

  /**
   * Caches widths of the current amount strings and the earned label; call it after those strings
   * change and before getProgressBarLength, which reads earnedTextWidth.
   */
  private fun measureTextDims() {
    execAmountWidth = tierTextPaint.measureText(execAmountString)
    eliteAmountWidth = tierTextPaint.measureText(eliteAmountString)
    earnedTextWidth = earnedPaint.measureText(amountEarnedText)
    earnedTextHieght = measureTextHeight(earnedPaint)
  }

  // Set up animation, starts at with length 0, end at getProgressBarLength()
  private fun setupAnimation() {
    // Translates from 0 to progressBarWidth on x while y stays at 1; the fill begins after a 500
    // ms delay.
    val anim = TranslateAnimation(0f, progressBarWidth, 1f, 1f)
    an = anim
    anim.duration = animDuration
    anim.startOffset = 500L
  }

  // Height of a sample text with both ascender and descender
  private fun measureTextHeight(textPaint: TextPaint): Float {
    val r = Rect()
    // Bounds of "py" span ascender to descender, giving a tight glyph height rather than the
    // font's full line height.
    textPaint.getTextBounds("py", 0, 2, r)
    return r.height().toFloat()
  }

  /** Draw elements onto the viewport from onMeasure **/
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Background
    canvas.drawColor(Color.WHITE)

    // Without a profile only the white background is drawn, so placeholder values never reach the
    // screen.
    if (gboProfile != null) {
      // Pointers
      if (currentMode == Mode.RENTALS) {
        // The upward triangle sits just above the tab strip's bottom edge, centred on the active
        // tab's quarter point. It uses the content background color, so it reads as a notch
        // joining that tab to the content below.
        pointer.setBounds(
          getPointerPosLeft() - (pointerWidth / 2),
          tabContentHeight - pointerHeight,
          getPointerPosLeft() + (pointerWidth / 2),
          tabContentHeight
        )
      } else {
        pointer.setBounds(
          getPointerPosRight() - (pointerWidth / 2),
          tabContentHeight - pointerHeight,
          getPointerPosRight() + (pointerWidth / 2),
          tabContentHeight
        )
      }
      pointer.draw(canvas)

      // Tabs with text
      tabContent[0, tabContentHeight, width] = height
      canvas.drawRect(tabContent, barBackgroundPaint)

      val leftXPos =
        getPointerPosLeft() - (mTextPaint.measureText(rentalText) / 2)
      // Baseline at the midpoint of strip height plus text height, which centres the glyphs
      // vertically. For example, a 100 px strip and 30 px text put the baseline at 65, so the
      // glyphs span about 35 to 65.
      val leftYPos = (tabContentHeight.toFloat() + measureTextHeight(mTextPaint)) / 2
      canvas.drawText(rentalText, leftXPos, leftYPos, mTextPaint)

      val rightXPos =
        getPointerPosRight() - (mTextPaint.measureText(rentalDaysText) / 2)
      val rightYPos = (tabContentHeight.toFloat() + measureTextHeight(mTextPaint)) / 2
      canvas.drawText(rentalDaysText, rightXPos, rightYPos, mTextPaint)

      // Draws dynamic multi-line textview inside of the view
      canvas.save()
      canvas.translate(
        barContentPadding.toFloat(), membershipTextYPos
      )
      membershipTextLayout!!.draw(canvas)
      canvas.restore()

      // Background
      barContent[0, tabContentHeight, width] =
        (membershipTextYPos + membershipTextLayout!!.height).toInt()

      drawBar(canvas)
      drawTierLinesWithText(canvas)

      // Draw Text amount earned if the progress bar animation is done
      if (barAnim!!.hasEnded()) {
        canvas.drawText(
          amountEarnedText,
          (progressBar.bounds.right - earnedTextWidth),
          barYPos.toFloat() + ((barHeight.toFloat()) - earnedTextHieght) / 2.0f + earnedTextHieght,
          earnedPaint
        )
      } else {
        invalidate(barContentPadding, barYPos, width, barYPos + barHeight)
      }
    }
  }

  /**
   * Layers from back to front: the empty bar, its arrow tip, the animated pointer, then the fill.
   * The empty bar stops barPointerWidth short of the right padding so the arrow triangle completes
   * it.
   */
  private fun drawBar(canvas: Canvas) {
    // Draw Bar And Drawables
    bar.setBounds(
      barContentPadding, barYPos, width - barContentPadding - barPointerWidth,
      barYPos + barHeight
    )
    barPointer.setBounds(
      bar.bounds.right, bar.bounds.top, width - barContentPadding,
      bar.bounds.bottom
    )
    bar.draw(canvas)
    barPointer.draw(canvas)
    barAnim!!.draw(canvas)

    // Read after barAnim draws this frame, so the fill follows the pointer's current translation.
    progressBarX = barAnim!!.transformX
    progressBar.setBounds(
      barContentPadding, barYPos,
      progressBarX + barContentPadding, barHeight + barYPos
    )
    progressBar.draw(canvas)
  }

  /**
   * Exec labels sit one row lower when overlapSpacing is set, sharing that row with the second
   * word of a split elite label.
   */
  private fun drawTierLinesWithText(canvas: Canvas) {
    // Draw exec text mark
    val execTextXPos = execXPos - (execTextWidth / 2)
    val execTextYPos = tabContentHeight.toFloat() + barContentPadding + tierTextHeight + overlapSpacing
    canvas.drawText(
      execText, execTextXPos, execTextYPos, tierTextPaint
    )

    // Draw exec line
    tierLines.reset()
    tierLines.moveTo(execXPos, tierLineYTop)
    tierLines.lineTo(execXPos, tierLineYBottom)
    // Closing a two-point subpath returns along the same segment, so the stroke stays a single
    // vertical dash line.
    tierLines.close()

    // Draw number under exec line
    val execAmountXPos = execXPos - (execAmountWidth / 2)
    val execAmountYPos = tierLineYBottom + linePadding + tierTextHeight
    canvas.drawText(
      execAmountString,
      execAmountXPos,
      execAmountYPos,
      tierTextPaint
    )

    // Adjustments if both tiers overlap
    if (textOverlap) {
      // Account for being within the same tier
      if (eliteTextSplit.size > 1) {
        canvas.drawText(
          eliteTextSplit[0],
          eliteXPos - (eliteSplitTextWidth1 / 2),
          tabContentHeight.toFloat() + barContentPadding + tierTextHeight,
          tierTextPaint
        )
        canvas.drawText(
          eliteTextSplit[1],
          eliteXPos - (eliteSplitTextWidth2 / 2),
          tabContentHeight.toFloat() + barContentPadding + tierTextHeight + overlapSpacing,
          tierTextPaint
        )
      } else {
        // Available width is the view width minus the exec label's right edge and the spacing;
        // text that does not fit is truncated with an ellipsis at the end.
        val execOverlapText: String = TextUtils.ellipsize(
          execEliteText, tierTextPaint,
          width - (execXPos + execTextWidth / 2 + tierTextBarSpacing),
          TextUtils.TruncateAt.END
        ).toString()

        canvas.drawText(
          execOverlapText, execXPos + execTextWidth / 2 + tierTextBarSpacing,
          tabContentHeight.toFloat() + barContentPadding + tierTextHeight,
          tierTextPaint
        )
      }
    } else {
      // overlapSpacing is always 0 on this branch, because calculateMarkerPositions sets it only
      // when the labels overlap, so both labels share one row.
      val eliteTextXPos = eliteXPos - (eliteTextWidth / 2)
      val eliteTextYPos = tabContentHeight.toFloat() + barContentPadding +
          tierTextHeight + overlapSpacing

      canvas.drawText(
        execEliteText, eliteTextXPos, eliteTextYPos, tierTextPaint
      )
    }

    // Make line for elite
    val eliteAmountXPos = eliteXPos - (eliteAmountWidth / 2)
    // Amount baselines sit one text height plus linePadding below the bottom of the dashed lines.
    val eliteAmountYPos = tierLineYBottom + linePadding + tierTextHeight
    canvas.drawText(
      eliteAmountString, eliteAmountXPos,
      eliteAmountYPos, tierTextPaint
    )
    tierLines.moveTo(eliteXPos, tierLineYTop)
    tierLines.lineTo(eliteXPos, tierLineYBottom)
    tierLines.close()

    // Draw lines
    canvas.drawPath(tierLines, tierLinePaint)
  }

  /** Measuring the elements for end drawings on view **/
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Width is taken from the spec size whatever its mode. Height ends at the bottom of the
    // membership text plus padding, so it depends on membershipTextYPos from the last
    // calculateMarkerPositions.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    //Fix layouts
    val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
    // Built only on the first measure, wrapped to the width minus both paddings; later width
    // changes keep this layout.
    if (membershipTextLayout == null) {
      membershipTextLayout = StaticLayout(
        membershipValidText, membershipPaint,
        parentWidth - (barContentPadding * 2), Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
        false
      )
    }

    setMeasuredDimension(
      parentWidth,
      ((membershipTextYPos + membershipTextLayout!!.height).toInt()) + barContentPadding
    )
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The bar spans the width minus padding on both sides; for example, w = 1080 and 20 px padding
    // give 1040.
    barWidth = w - (2 * barContentPadding)


    // Additional Measurements that needed the width(w)
    calculateMarkerPositions()

    // Set rectangles for the animation, from the barYPos that calculateMarkerPositions sets
    progressPointer.setBounds(
      barContentPadding, barYPos, barPointerWidth + barContentPadding,
      barHeight + barYPos
    )
    // setupAnimation always assigns an, so barAnim is created here on every size change.
    setupAnimation()

    // Set the animation
    if (an != null) {
      barAnim = AnimateDrawable(progressPointer, an!!)
      // Animation needs initialize before it yields transformations; the deltas are absolute
      // pixels, so zero sizes leave them unchanged.
      an!!.initialize(0, 0, 0, 0)
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Without a profile, touches go straight to the default handling and no mode change happens.
    val profile = gboProfile ?: return super.onTouchEvent(event)

    val x = event.x
    val y = event.y

    // If the touch event was in the top two boxes (which should indicate a mode change)
    if (event.action == MotionEvent.ACTION_DOWN && y < tabContentHeight) {
      // If the touch event was in the left box (rental numbers)
      if (x > 0 && x < width / 2) {
        currentMode = Mode.RENTALS
        // Each missing link in the chain falls back to 0, so absent loyalty data gives zero
        // thresholds and an empty bar.
        execAmountRequired = profile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalsNeededForExec ?: 0
        eliteAmountRequired = profile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalsNeededForElite ?: 0
        amountEarnedText = (profile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentals ?: 0).toString()
        earnedAmount = profile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentals ?: 0
        tabSwitchCallback(Mode.RENTALS)
      }
      // Otherwise, the touch event was in the right box (rental day numbers)
      else if (x > width / 2) {
        currentMode = Mode.DAYS
        execAmountRequired = profile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalDaysNeededForExec ?: 0
        eliteAmountRequired = profile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalDaysNeededForElite ?: 0
        amountEarnedText =
          (profile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentalDays ?: 0).toString()
        earnedAmount =
          profile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentalDays ?: 0
        tabSwitchCallback(Mode.DAYS)
      }

      // Update data
      execAmountString = execAmountRequired.toString()
      eliteAmountString = eliteAmountRequired.toString()
      measureTextDims()

      progressBarWidth = getProgressBarLength()
      setupAnimation()

      // Animate and invalidate to refresh data
      barAnim!!.setAnimation(an)
      an!!.initialize(0, 0, 0, 0)
      invalidate()
    }
    return super.onTouchEvent(event)
  }

  /** Handles a missing profile with placeholder values **/
  fun updateProfile(gboProfile: GboProfileProfileResponse?) {
    // Label widths are measured on every update; the amounts that follow depend on the chosen
    // mode.
    this.gboProfile = gboProfile

    // Measure the tier label widths
    execTextWidth = tierTextPaint.measureText(execText)
    eliteTextWidth = tierTextPaint.measureText(execEliteText)

    invalidateTextPaintAndMeasurements()

    // handle all the rental amounts, using view mode
    // placeholder values for null profiles
    if (gboProfile == null) {
      // With no profile the view stays in DAYS mode, and the 9999 thresholds and empty strings
      // only feed measurements, because onDraw skips everything but the background.
      currentMode = Mode.DAYS
      execAmountRequired = 9999
      eliteAmountRequired = 9999
      amountEarnedText = ""
      earnedAmount = 0
      execAmountString = ""
      eliteAmountString = ""
    } else {
      // The starting tab comes from RentalHelpers.preferredMode; a later tap can switch it.
      currentMode = RentalHelpers.preferredMode(gboProfile)

      if (currentMode == Mode.DAYS) {
        execAmountRequired =
          gboProfile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalDaysNeededForExec ?: 0
        eliteAmountRequired =
          gboProfile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalDaysNeededForElite ?: 0
        amountEarnedText =
          (gboProfile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentalDays ?: 0).toString()
        earnedAmount =
          gboProfile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentalDays ?: 0
      } else {
        execAmountRequired =
          gboProfile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalsNeededForExec ?: 0
        eliteAmountRequired =
          gboProfile.profile?.basicProfile?.loyaltyData?.activityToNextTier?.rentalsNeededForElite ?: 0
        amountEarnedText =
          (gboProfile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentals ?: 0).toString()
        earnedAmount =
          gboProfile.profile?.basicProfile?.loyaltyData?.yearToDateRentalCounts?.numberOfRentals ?: 0
      }

      execAmountString = execAmountRequired.toString()
      eliteAmountString = eliteAmountRequired.toString()
    }

    // Measurement must come before calculateMarkerPositions, whose bar-length clamps use
    // earnedTextWidth.
    measureTextDims()
    calculateMarkerPositions()

    // Rebuild the animation if the view has already been laid out
    if (barAnim != null) {
      progressPointer.setBounds(
        barContentPadding, barYPos, barPointerWidth + barContentPadding,
        barHeight + barYPos
      )
      setupAnimation()
      barAnim!!.setAnimation(an)
      an!!.initialize(0, 0, 0, 0)
    }

    // Force a redraw
    invalidate()
  }

  // Position of first triangle, based on width
  private fun getPointerPosLeft(): Int {
    // The centre of the left half; a 1080 px width gives 270, and the right pointer sits at 810.
    return width / 4
  }

  // Position of second triangle, based on width
  private fun getPointerPosRight(): Int {
    return width - (width / 4)
  }

  // Get length of progress bar, based on view mode, depends on current view
  private fun getProgressBarLength(): Float {

    // The scale is the mode's cap plus 6.25 units of headroom, giving 106.25 for DAYS or 31.25 for
    // RENTALS. barUnitPx truncates, so with barWidth 1000 in DAYS it is 1000 / 106.25 = 9.41,
    // stored as 9. Markers use the same unit, so they stay in line with the fill.
    val maxAmount = (if (currentMode == Mode.DAYS) 100f else 25f) + (5 * 1.25f)
    barUnitPx = (barWidth / maxAmount).toInt()

    return if (earnedAmount > 0) {
      // Duration scales with progress up to 4000 ms. For example, 20 days gives 20 / 106.25 * 4000
      // = 752 ms, and any count of at least the scale gives the full 4000.
      animDuration = if (earnedAmount < maxAmount) (earnedAmount.toFloat() / maxAmount * 4000).toLong() else 4000L
      // The bar end sits half the earned label's width past the earned position. It is clamped so
      // the bar is never shorter than the pointer plus the label, and falls back to barWidth -
      // barPointerWidth once it passes that end.
      val barPointEnd: Float = (barUnitPx * earnedAmount) + (earnedTextWidth / 2)
      // Worked case: 9 px units, 20 earned and a 40 px label give 180 + 20 = 200. That is above
      // the minimum of 16 + 40 = 56 and below the maximum of 1000 - 16 = 984, so 200 is returned.
      if (barPointEnd < barPointerWidth + earnedTextWidth) {
        barPointerWidth + earnedTextWidth
      } else if (barPointEnd > barWidth - barPointerWidth) {
        barWidth - barPointerWidth.toFloat() // new end of bar
      } else {
        barPointEnd
      }
    } else {
      // With nothing earned there is no animation time, and the fill is just wide enough for the
      // label plus padding.
      animDuration = 0L
      (0f + earnedTextWidth) + barContentPadding
    }
  }

  // Calculate all the rest of the markers not associated with elements that need
  // the view width
  private fun calculateMarkerPositions() {
    // Called first because it sets barUnitPx, which the marker positions below multiply by.
    progressBarWidth = getProgressBarLength()

    // Calculate positions of exec and elite markers
    execXPos = (barContentPadding + barUnitPx * execAmountRequired).toFloat()
    eliteXPos = (barContentPadding + barUnitPx * eliteAmountRequired).toFloat()

    // Whether the exec and elite labels collide
    textOverlap = execXPos + execTextWidth / 2 >= eliteXPos - eliteTextWidth / 2

    //Handle overlap and text splits
    overlapSpacing = 0
    if (textOverlap) {

      //Split and remove any extra empty space from the elite text
      eliteTextSplit = execEliteText.split(" ".toRegex()).dropLastWhile { s -> s.isEmpty() }.toTypedArray()
      if (eliteTextSplit.size > 1) {
        //Cache split text widths
        eliteSplitTextWidth1 = tierTextPaint.measureText(eliteTextSplit[0])
        eliteSplitTextWidth2 = tierTextPaint.measureText(eliteTextSplit[1])
        overlapSpacing = tierTextHeight.toInt() + tierTextBarSpacing
      }
    }

    // Stacks from the top: tab strip, padding, one label row, spacing, plus an extra row when the
    // elite label is split.
    barYPos = (tabContentHeight + barContentPadding + tierTextHeight.toInt()
        + tierTextBarSpacing + overlapSpacing)

    // The dashed lines start tierTextBarSpacing - linePadding above the bar. Their end adds
    // barHeight plus 2 * linePadding plus tierTextBarSpacing, so they extend the same distance
    // below the bar: 6 dp each side with the dimensions set in init.
    tierLineYTop = tabContentHeight.toFloat() + barContentPadding + tierTextHeight +
        linePadding + overlapSpacing
    tierLineYBottom = tierLineYTop + barHeight + linePadding * 2 +
        tierTextBarSpacing

    // The membership text starts one amount-label row and a padding below the line ends; onMeasure
    // sizes the view from this value.
    membershipTextYPos = tierLineYBottom + linePadding + tierTextHeight + barContentPadding
  }
}
