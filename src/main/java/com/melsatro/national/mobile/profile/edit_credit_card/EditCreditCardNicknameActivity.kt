/*
 * Edits one card's nickname and preferred flag, then saves it with a profile update. The card and
 * whether it is the member's only card arrive in the intent. The form is prefilled, and a
 * discarded result is set up front so that leaving without saving still returns a result. Save
 * shows a progress dialog and sends the edited copy of the card. On success the returned profile
 * replaces the cached one. Either outcome goes through finishWith, which closes the dialog, sets
 * the result and finishes.
 */
package com.melsatro.national.mobile.profile.edit_credit_card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileMethodOfPayment
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentMethod
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.local.ErrorMessage
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject
import unnamed.FormatUtils
import unnamed.GboServiceUtil
import unnamed.NavigationIcon
import unnamed.ProfileInteractor

/**
 * Edits a card's nickname and whether it is the preferred one (PUT …/EC/profile with the payment
 * method), and hands the outcome back as an [EditCreditCardResult]. The only card stays preferred.
 */
class EditCreditCardNicknameActivity : BaseNavActivity() {
    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var gboService: RawGboService2
    @Inject
    lateinit var formatUtils: FormatUtils

    private lateinit var card: GboProfilePaymentMethod
    private lateinit var nicknameView: EditText
    private lateinit var preferredView: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_credit_card_nickname)
        setupAppBar(getString(R.string.details), NavigationIcon.BACK_ARROW)
        // The card extra is required; creating the intent without createIntent ends in a
        // null-pointer exception here.
        card = intent.getParcelableExtra(EXTRA_CARD)!!
        findViewById<TextView>(R.id.creditCardTypeNameTextView).text =
            listOfNotNull(card.cardType?.name, card.lastFour?.let { "•••• $it" }).joinToString(" ")
        nicknameView = findViewById(R.id.cardNickname)
        nicknameView.setText(card.alias ?: "")
        preferredView = findViewById(R.id.cardMakePrimaryMethodOfPayment)
        // A null preferred flag shows as unchecked.
        preferredView.isChecked = card.preferred == true
        // With a single card the box cannot be changed, so that card stays preferred.
        preferredView.isEnabled = !intent.getBooleanExtra(EXTRA_ONLY_ONE_CARD, false)
        // This default is the result the caller receives when the member backs out before saving.
        setResult(Activity.RESULT_CANCELED, resultIntent(EditCreditCardResult(EditCreditCardResult.ResultType.DISCARDED_CHANGES)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_email_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.dialog_updating))
        // The nickname is trimmed, so "  Work " is saved as "Work". Every other field of the card
        // is kept as received.
        val edited = card.copy(alias = nicknameView.text.toString().trim(), preferred = preferredView.isChecked)
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        GboServiceUtil.run(gboService.updateCreditCard(individualId, GboProfileUpdateProfileRequest(payment = GboProfileMethodOfPayment(edited))),
            object : GboServiceUtil.Result<GboProfileProfileResponse> {
                override fun onSuccess(body: GboProfileProfileResponse) {
                    // The whole profile returned by the server replaces the cached profile.
                    profileInteractor.setProfile(body)
                    finishWith(Activity.RESULT_OK, EditCreditCardResult(EditCreditCardResult.ResultType.SUCCESS))
                }

                // A null message list is taken as a connection error and a non-null list as a
                // service error. Both still return RESULT_OK with the error message built from the
                // messages or from the save-failure text.
                override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                    val text = formatUtils.formatMessages(messages, getString(R.string.message_failed_save)) ?: ""
                    val code = messages?.firstOrNull()?.code ?: ""
                    finishWith(Activity.RESULT_OK, EditCreditCardResult(
                        if (messages == null) EditCreditCardResult.ResultType.CONNECTION_ERROR else EditCreditCardResult.ResultType.GBO_SERVICE_ERROR,
                        ErrorMessage(text, text, code, code)))
                }
            })
    }

    private fun finishWith(resultCode: Int, result: EditCreditCardResult) {
        // The progress dialog is closed before the screen finishes, on both success and failure.
        dismissDialog()
        setResult(resultCode, resultIntent(result))
        finish()
    }

    private fun resultIntent(result: EditCreditCardResult) = Intent().putExtra(EXTRA_RESULT, result)

    companion object {
        private const val EXTRA_CARD = "EditCreditCardNicknameActivity#card"
        private const val EXTRA_ONLY_ONE_CARD = "EditCreditCardNicknameActivity#onlyOneCard"
        private const val EXTRA_RESULT = "EditCreditCardNicknameActivity#result"

        fun createIntent(activity: BaseActivity, creditCard: GboProfilePaymentMethod, onlyOneCard: Boolean): Intent =
            Intent(activity, EditCreditCardNicknameActivity::class.java)
                .putExtra(EXTRA_CARD, creditCard)
                .putExtra(EXTRA_ONLY_ONE_CARD, onlyOneCard)

        fun parseResult(data: Intent?): EditCreditCardResult? = data?.getParcelableExtra(EXTRA_RESULT)
    }
}
