/*
 * Lists the customer's saved payment methods, read from the profile held by ProfileInteractor and
 * passed to PaymentInformationPresenter, which answers through the PaymentInformationView
 * callbacks below. onCreate injects dependencies, binds the views and attaches the presenter.
 * onResume and refreshList rebuild the list, the adapter and the swipe handling from the current
 * profile. Adding and editing run in other activities started for a result, and
 * onActivityResultDelayed hands those results to the presenter. Swiping a card opens a delete
 * confirmation, or a notice when fewer than two cards remain, and the deletion itself is left to
 * the presenter.
 */
package com.melsatro.national.mobile.profile.payment_info

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adobe.marketing.mobile.Identity
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentMethod
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.profile.add_credit_card.WrappedWebViewAddCreditCardActivity
import com.melsatro.national.mobile.profile.edit_credit_card.EditCreditCardNicknameActivity
import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList
import java.util.Locale

import unnamed.AppInfo
import unnamed.CreditCardRecyclerAdapter
import unnamed.GboServiceUtil
import unnamed.NavigationIcon
import unnamed.Navigator
import unnamed.PaymentInformationPresenter
import unnamed.PaymentInformationView
import unnamed.ProfileInteractor
import unnamed.Session
import javax.inject.Inject

class PaymentInformationActivity : BaseNavActivity(), PaymentInformationView {

    @Inject lateinit var presenter: PaymentInformationPresenter

    var recyclerView: RecyclerView? = null
    /**
     * Holds the cards from the latest refresh. The swipe callback and showDialogs use it to map an
     * adapter position to a card and to count cards; it starts as an empty list in onCreate.
     */
    private var creditCardItemList: List<GboProfilePaymentMethod>? = null
    private var recyclerViewAdapter: CreditCardRecyclerAdapter? = null
    /**
     * Holds the helper from the last refresh so that it can be detached before a new one is
     * attached.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    var errorContainer: RelativeLayout? = null
    var swipeToDeleteText: TextView? = null

    var cannotAddCreditCardText: TextView? = null
    var gotoAddCreditCardScreen: Button? = null
    var gotoWebSiteButton: Button? = null

    @Inject lateinit var profileInteractor: ProfileInteractor

    @Inject lateinit var sessionForPaymentInformationActivity: Session
    @Inject lateinit var gboServiceUtil: GboServiceUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit fields must be injected before presenter.attachView below; reading one
        // earlier throws UninitializedPropertyAccessException.
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_information)
        setupAppBar(getString(R.string.title_activity_profile_credit_card_info), NavigationIcon.BACK_ARROW)
        presenter.attachView(this)

        errorContainer = findViewById<View>(R.id.errorContainer) as RelativeLayout

        recyclerView = findViewById<View>(R.id.credit_card_recycler_view) as RecyclerView
        creditCardItemList = java.util.ArrayList()
        // Starts with an empty banner; refreshCreditCardListFromSession fills it when a card has
        // expired or is near expiry.
        setErrorMessage(errorContainer!!, "", "")

        gotoWebSiteButton = findViewById<View>(R.id.gotoWebSiteButton) as Button
        // Copies a string resource to the clipboard for the en-US locale, then waits for Identity
        // to supply URL variables asynchronously and opens a web intent built from the fixed
        // address and those variables.
        gotoWebSiteButton!!.findViewById<View>(R.id.gotoWebSiteButton).setOnClickListener {
            AppInfo.ClipboardCopier.copy(
                this@PaymentInformationActivity,
                Locale("en", "US"),
                R.string.profile_credit_goto
            )
            Identity.getUrlVariables { s: String ->
                startActivity(
                    Navigator.createWebIntent(
                        "http://rentals.example",
                        s
                    )
                )
            }
        }
        cannotAddCreditCardText = findViewById<View>(R.id.cannotAddCreditCardText) as TextView

        gotoAddCreditCardScreen = findViewById<View>(R.id.gotoAddCreditCardScreen) as Button
        // The presenter is told first, then the add-card screen opens; its result returns to
        // onActivityResultDelayed under REQUEST_CODE_ADD_CREDIT_CARD.
        gotoAddCreditCardScreen!!.setOnClickListener {
            presenter.onAddCreditCardClicked()
            startActivityForResult(
                WrappedWebViewAddCreditCardActivity.createIntent(this@PaymentInformationActivity),
                REQUEST_CODE_ADD_CREDIT_CARD
            )
        }

        swipeToDeleteText = findViewById<View>(R.id.swipeToDeleteText) as TextView
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume picks up profile changes made while another screen was on
        // top; the presenter is called only after setCreditCards has run.
        refreshCreditCardListFromSession()
        presenter.onResume()
    }

    override fun showMopAddSuccess() {
        // Clears any expiry banner before confirming the add with a short snackbar on the main
        // layout.
        errorContainer?.let {
            setErrorMessage(it, "", "")
        }
        val snackbar = Snackbar.make(
            findViewById(R.id.paymentInformationMainLayout),
            R.string.successfully_added,
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    override fun showMopAddFailureMessage(message: String?) {
        showDialog(
            AlertDialogFragment::class.java,
            getString(R.string.dialog_error),
            message ?: getString(R.string.card_added_failure_text)
        )
    }

    override fun showMopEditSuccess() {
        errorContainer?.let {
            setErrorMessage(it, "", "")
        }
        val snackbar = Snackbar.make(
            findViewById<View>(R.id.paymentInformationMainLayout),
            R.string.card_edit_success,
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    override fun showError(errorMessage: String?) {
        // A null message is shown as an empty toast.
        Toast.makeText(this, errorMessage ?: "", Toast.LENGTH_LONG).show()
    }

    override fun showProgress() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.default_progress_message))
    }

    override fun hideProgress() {
        dismissDialog()
    }

    override fun refreshList() {
        refreshCreditCardListFromSession()
    }

    /**
     * Routes results by request code. An add result is parsed only when an Intent came back, so an
     * add screen that returns no data is ignored. An edit result is parsed even when data is null
     * and then handed on.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ADD_CREDIT_CARD) {
            if (data != null) {
                val addCardResult = WrappedWebViewAddCreditCardActivity.parseResult(data)
                presenter.onAddCardResult(addCardResult)
            }
        } else if (requestCode == REQUEST_CODE_editCC) {
            presenter.onEditCardResult(EditCreditCardNicknameActivity.parseResult(data))
        }
    }

    /**
     * Returns early and leaves the current list as it is when no profile response is cached.
     * Otherwise it sets the expiry banner, copies the payment methods into a new list, hands that
     * same list object to creditCardItemList, the presenter and a new adapter, and then picks the
     * swipe-to-delete layout or the web-site layout.
     */
    private fun refreshCreditCardListFromSession() {
        val profileResponse = profileInteractor.getProfileResponse() ?: return
        // Because of the == true comparison, null additionalData or a null flag counts as false;
        // either flag being true shows the expired message.
        if (profileResponse.additionalData?.creditCardExpired == true || profileResponse.additionalData?.creditCardNearExpiration == true) {
            setErrorMessage(errorContainer!!, "", getString(R.string.profile_credit_card_expired))
        } else {
            setErrorMessage(errorContainer!!, "", "")
        }

        val creditCards: MutableList<GboProfilePaymentMethod> = ArrayList()
        // A missing payment profile or payment method list gives an empty list, which leaves the
        // adapter with no rows.
        val paymentMethods =
            profileInteractor.getProfileResponse()?.paymentProfile?.paymentMethods ?: java.util.ArrayList()
        creditCards.addAll(paymentMethods)
        creditCardItemList = creditCards
        presenter.setCreditCards(creditCards)

        //onEditClick listener
        val onEditClickListener = object : CreditCardRecyclerAdapter.OnEditClickListener {
            override fun onEditClick(creditCard: GboProfilePaymentMethod) {
                presenter.onEditCardClicked()
                // Uses the list from this refresh: one card gives 1 < 2, so true, and none also
                // gives true; the edit screen receives this flag.
                val onlyOneCard = (creditCards.size < 2)
                startActivityForResult(
                    EditCreditCardNicknameActivity.createIntent(
                        this@PaymentInformationActivity,
                        creditCard,
                        onlyOneCard
                    ), REQUEST_CODE_editCC
                )
            }
        }

        val customerType = profileInteractor.getProfileResponse()?.profile?.customerDetails
        recyclerViewAdapter =
            gboServiceUtil.let {
                CreditCardRecyclerAdapter(
                    onEditClickListener,
                    this,
                    creditCards,
                    customerType,
                    it
                )
            }
        // A new layout manager and adapter replace the previous ones on each refresh.
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = recyclerViewAdapter
        val streetAddresses = profileInteractor.getProfileResponse()?.addressProfile?.streetAddresses

        // Whether a street address list exists, even an empty one, decides the mode. With one,
        // cards can be added and swiped. Without one, only the web-site button and an explanatory
        // text are shown and no new swipe helper is attached.
        if (streetAddresses != null) {
            // Detaching the previous helper first keeps a single swipe handler on the list across
            // repeated refreshes.
            swipeTouchHelper?.attachToRecyclerView(null)
            val itemTouchCallback = createSimpleCallback()
            val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            swipeTouchHelper = itemTouchHelper
            gotoAddCreditCardScreen?.visibility = View.VISIBLE
            swipeToDeleteText?.visibility = View.VISIBLE
            gotoWebSiteButton?.visibility = View.GONE
            cannotAddCreditCardText?.visibility = View.GONE
        } else {
            gotoAddCreditCardScreen?.visibility = View.GONE
            swipeToDeleteText?.visibility = View.GONE
            gotoWebSiteButton?.visibility = View.VISIBLE
            cannotAddCreditCardText?.visibility = View.VISIBLE
        }
    }

    private fun createSimpleCallback(): ItemTouchHelper.SimpleCallback {
        // 0 disables dragging, and both horizontal directions are enabled for swiping.
        return object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {

            /**
             * Drawing state for this callback. The red background is built once, and the icon and
             * margin are loaded on the first handled swipe. dialogShown stops the same swipe from
             * opening a dialog on every frame.
             */
            private val background = ColorDrawable(resources.getColor(R.color.swatch_alert_red_primary))
            private var deleteIcon: Drawable? = null
            private var iconInitialized = false
            private var iconMargin = 0
            private var dialogShown = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                //We will implement our custom onSwipe in the onChildDraw method
            }

            /**
             * clearView runs when the row's interaction ends, so resetting dialogShown here lets
             * the next swipe open a dialog again.
             */
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                dialogShown = false
            }

            /**
             * Runs for each frame while a row moves. The painting below is done only while the
             * finger is down on a row whose paymentType is CREDIT_CARD. For any other row, or once
             * the finger lifts, super is not called, so the row is drawn without the swipe offset.
             */
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    val itemView = viewHolder.itemView
                    val position = viewHolder.adapterPosition
                    // getOrNull gives null for a position outside the list, such as NO_POSITION
                    // (-1), and the type check then fails.
                    val paymentMethodClicked = creditCardItemList?.getOrNull(position)
                    val isPaymentMethodDebitCard = paymentMethodClicked?.paymentType ==
                        GboProfilePaymentMethod.PaymentType.CREDIT_CARD
                    if (isPaymentMethodDebitCard && isCurrentlyActive) {
                        if (!dialogShown) {
                            // Opens the dialog on the first frame of a swipe; later frames of that
                            // swipe only redraw.
                            showDialogs(position)
                            dialogShown = true
                        }

                        if (!iconInitialized) {
                            initDeleteIcon()
                            iconInitialized = true
                        }

                        // Centres the icon vertically: for a 200px row and a 48px icon, top is
                        // itemView.top + 76 and bottom is top + 48.
                        val itemHeight = itemView.bottom - itemView.top
                        val intrinsicWidth = deleteIcon!!.intrinsicWidth
                        val intrinsicHeight = deleteIcon!!.intrinsicHeight

                        val top = itemView.top + (itemHeight - intrinsicHeight) / 2
                        val bottom = top + intrinsicHeight
                        val left: Int
                        val right: Int
                        // A positive dX is a swipe to the right, so the red strip grows from the
                        // left edge and the icon sits iconMargin in from the left. Otherwise dX is
                        // negative: with right at 1080 and dX at -120, the strip covers 960 to
                        // 1080 and the icon sits iconMargin in from the right.
                        if (dX > 0) {
                            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
                            left = itemView.left + iconMargin
                            right = itemView.left + iconMargin + intrinsicWidth
                        } else {
                            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                            left = itemView.right - iconMargin - intrinsicWidth
                            right = itemView.right - iconMargin
                        }
                        // The background and icon are painted before super offsets the row, so
                        // they appear in the space the row uncovers.
                        background.draw(c)

                        deleteIcon!!.setBounds(left, top, right, bottom)
                        deleteIcon!!.draw(c)

                        super.onChildDraw(
                            c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    }
                }
            }

            /**
             * Tints the white icon with the secondary alert colour and reads the horizontal margin
             * in pixels; the caller runs this once per callback.
             */
            private fun initDeleteIcon() {
                deleteIcon = ContextCompat.getDrawable(this@PaymentInformationActivity, R.drawable.ic_delete_white_24px)
                deleteIcon!!.setColorFilter(resources.getColor(R.color.swatch_alert_red_secondary), PorterDuff.Mode.SRC_ATOP)
                iconMargin =
                    resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
            }
        }
    }

    /**
     * Chooses by the count in creditCardItemList. With two or more cards, a yes/no dialog lets the
     * user delete the card at position through the presenter. With fewer cards, a notice says that
     * a payment method is required. Cancelling the first dialog or accepting the notice rebinds
     * the row with notifyItemChanged, so that it returns to its place.
     */
    private fun showDialogs(position: Int) {
        if ((creditCardItemList!!.size >= 2)) {
            showDialog(
                YesNoDialogFragment::class.java,
                getString(R.string.delete_this_credit_card_title),
                getString(R.string.delete_this_credit_card_text)
            )!!.apply {
                setOnOkClickedListener { _, _ ->
                    hideKeyboard()
                    presenter.deleteCreditCard(position)
                }
                setOnCancelClickedListener { _, _ ->
                    recyclerViewAdapter!!.notifyItemChanged(position)
                }
            }

        } else {
            showDialog(
                AlertDialogFragment::class.java,
                getString(R.string.mop_required_title),
                getString(R.string.mop_required_text)
            )!!.apply {
                setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
                    override fun onAccept(dialog: DialogInterface) {
                        recyclerViewAdapter!!.notifyItemChanged(position)
                    }

                })
            }
        }
    }

    companion object {

        /**
         * These codes tell the add-card and edit-nickname results apart in
         * onActivityResultDelayed.
         */
        const val REQUEST_CODE_ADD_CREDIT_CARD = 1
        const val REQUEST_CODE_editCC = 2

        /**
         * The intent carries no extras; the screen reads everything it shows from the profile on
         * resume.
         */
        fun createIntent(activity: BaseActivity): Intent = Intent(activity, PaymentInformationActivity::class.java)
    }
}
