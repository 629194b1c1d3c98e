/*
 * Checks that edits made on the profile screens reach the host's server and show again. The edits
 * cover driver details, cards added through the payment page, card nicknames and deletion,
 * communication preferences, reward programmes with their surcharge step, and accepted rental
 * protections. Each test opens ProfileMainActivity on a tab, follows a row to an edit screen,
 * saves through the save menu item, and then reads the stored profile through saved. Screens that
 * return a result are brought back with backTo, which repeats the calls the platform makes when a
 * finished child hands control back to its parent.
 */
package com.melsatro.national.mobile.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melsatro.gbo.customcommon.dto.RewardType
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardProgram
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.profile.communication.CommunicationPreferencesActivity
import com.melsatro.national.mobile.profile.driver_info.DriverInfoActivity
import com.melsatro.national.mobile.profile.edit_credit_card.EditCreditCardNicknameActivity
import com.melsatro.national.mobile.profile.add_credit_card.WrappedWebViewAddCreditCardActivity
import com.melsatro.national.mobile.profile.payment_info.PaymentInformationActivity
import com.melsatro.national.mobile.profile.reward_preference.RewardPreferenceActivity
import com.melsatro.national.mobile.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers
import replacement.profileState
import java.net.HttpURLConnection
import java.net.URL

/** The member's edits on the profile's screens, saved on the server and shown again. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    /**
     * The default tab is the member's info, and the settings tests pass preselectMySettings.
     */
    private fun profile(host: AppHost, tab: Int = ProfileMainActivity.preselectMyInfo) =
        host.start<ProfileMainActivity>(ProfileMainActivity.newIntentForTab(signedIn(host), tab))

    /**
     * Looks the member up by username in the server's member list and reads the profile state held
     * for that member. first throws if no member has that username.
     */
    private fun saved(host: AppHost, user: String = "jsmith"): JsonObject =
        host.server.profileState(host.server.members.first { it.get("username").asString == user })

    private fun save(host: AppHost, screen: Activity) {
        // Saving goes through the toolbar's save item, and the host is settled before callers read
        // the server.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        host.settle()
    }

    /** The screen that [child] returned to gets its result, as when the member comes back to it. */
    private fun backTo(host: AppHost, parent: Activity, child: Activity, requestCode: Int) {
        // The child must already have finished, since its result code and result intent are read
        // from its shadow.
        assertTrue(child.isFinishing)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The parent is paused, given the child's result, resumed and then post-resumed, in the
        // order the platform uses when an activity comes back with a result. onPostResume is
        // protected, hence the reflective call.
        instrumentation.callActivityOnPause(parent)
        shadowOf(parent).callOnActivityResult(requestCode, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        instrumentation.callActivityOnResume(parent)
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, parent, "onPostResume")
        host.settle()
    }

    /**
     * Collects every view with the id, in depth-first order. A view that matches is taken whole,
     * without searching its own children.
     */
    private fun views(root: View, id: Int): List<View> =
        if (root.id == id) listOf(root) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList()

    @Test
    fun memberEditsDriverInfoAndSeesItAfterReload() {
        AppHost().use { host ->
            val driver = tapAndFollow<DriverInfoActivity>(host, profile(host), R.id.personalInfo)
            assertEquals("S530-4471-2290", text(driver, R.id.textEditLicenseNo))
            driver.findViewById<EditText>(R.id.textEditLicenseNo)!!.setText("S530-9999-0001")
            driver.findViewById<EditText>(R.id.textEditAddrCity)!!.setText("Clayton")
            save(host, driver)
            assertEquals("S530-9999-0001", saved(host).getAsJsonObject("licenseProfile").get("licenseNumber").asString)
            assertEquals("Clayton", saved(host).getAsJsonObject("addressProfile").get("city").asString)
            // The phone that came back masked and the saved state are kept.
            assertEquals("314-555-0199", saved(host).getAsJsonObject("contactProfile").getAsJsonArray("phones")[0].asJsonObject.get("phoneNumber").asString)
            // The state code of both the address and the licence must stay as loaded, though no
            // field for it was touched.
            assertEquals("MO", saved(host).getAsJsonObject("addressProfile").get("countrySubdivisionCode").asString)
            assertEquals("MO", saved(host).getAsJsonObject("licenseProfile").get("countrySubdivisionCode").asString)

            // A fresh driver screen started with a new intent must show the saved values.
            val reloaded = host.start<DriverInfoActivity>(DriverInfoActivity.createIntent(driver))
            assertEquals("S530-9999-0001", text(reloaded, R.id.textEditLicenseNo))
            assertEquals("Clayton", text(reloaded, R.id.textEditAddrCity))
        }
    }

    @Test
    fun driverInfoWithoutLicenceNumberIsRefusedAndNotSaved() {
        AppHost().use { host ->
            val driver = tapAndFollow<DriverInfoActivity>(host, profile(host), R.id.personalInfo)
            driver.findViewById<EditText>(R.id.textEditLicenseNo)!!.setText("")
            save(host, driver)
            // An empty licence number is refused: the stored number is unchanged and the error
            // text is shown on the screen.
            assertEquals("S530-4471-2290", saved(host).getAsJsonObject("licenseProfile").get("licenseNumber").asString)
            val texts = AppHost.visibleTexts(driver)
            assertTrue(texts.joinToString(), texts.any { it.contains("Enter the licence number.") })
        }
    }

    @Test
    fun memberAddsEditsAndDeletesCards() {
        AppHost().use { host ->
            val payment = tapAndFollow<PaymentInformationActivity>(host, profile(host), R.id.paymentInfo)
            assertTrue(AppHost.visibleTexts(payment).contains("Travel Visa"))

            // Add: the app opens the payment page with a submission key; the page takes the card and goes on to
            // an address with the card's reference, which the app adds to the profile.
            val add = tapAndFollow<WrappedWebViewAddCreditCardActivity>(host, payment, R.id.gotoAddCreditCardScreen)
            val webView = add.findViewById<WebView>(R.id.addCreditCardWebView)!!
            val page = shadowOf(webView).lastLoadedUrl
            // The payment page URL carries the submission key as a query parameter. The page
            // itself is posted to with the query removed.
            val key = android.net.Uri.parse(page).getQueryParameter("cardSubmissionKey")
            val reference = submitOnPage(page.substringBefore("?"), key, "5555555555554444", "1130")
                .getAsJsonObject("processPaymentMediaIdentificationRS").get("paymentMediaReferenceIdentifier").asString
            // Sending the web view to the payment/done address with the card's reference is the
            // page's way of going on once it has taken the card.
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, host.server.baseUrl + "payment/done?paymentReferenceId=$reference")
            host.settle()
            // The add screen finishes with its result, which the payment list receives under the
            // add request code.
            backTo(host, payment, add, PaymentInformationActivity.REQUEST_CODE_ADD_CREDIT_CARD)
            val cards = saved(host).getAsJsonObject("paymentProfile").getAsJsonArray("paymentMethods")
            // The new card is second in the stored list, and the list on screen has 2 items.
            assertEquals(2, cards.size())
            assertEquals("4444", cards[1].asJsonObject.get("lastFour").asString)
            assertEquals(2, payment.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.credit_card_recycler_view)!!.adapter!!.itemCount)

            // Edit the first card's nickname.
            val list = payment.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.credit_card_recycler_view)!!
            // A RecyclerView creates its view holders only during layout, so the list is measured
            // and laid out before the first row is looked up. Without this,
            // findViewHolderForAdapterPosition returns null.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The row click starts the nickname editor for a result, and the editor is built from
            // that queued intent.
            val edit = host.start<EditCreditCardNicknameActivity>(shadowOf(payment).nextStartedActivityForResult.intent)
            edit.findViewById<EditText>(R.id.cardNickname)!!.setText("Work card")
            save(host, edit)
            backTo(host, payment, edit, PaymentInformationActivity.REQUEST_CODE_editCC)
            assertEquals("Work card", saved(host).getAsJsonObject("paymentProfile").getAsJsonArray("paymentMethods")[0].asJsonObject.get("alias").asString)
            assertTrue(AppHost.visibleTexts(payment).joinToString(), AppHost.visibleTexts(payment).contains("Work card"))

            // Delete the new card (what the swipe's confirmation does).
            payment.presenter.deleteCreditCard(1)
            host.settle()
            assertEquals(1, saved(host).getAsJsonObject("paymentProfile").getAsJsonArray("paymentMethods").size())
            assertEquals(1, list.adapter!!.itemCount)
        }
    }

    @Test
    fun paymentPageRefusesAnInvalidCardNumber() {
        AppHost().use { host ->
            val payment = tapAndFollow<PaymentInformationActivity>(host, profile(host), R.id.paymentInfo)
            val add = tapAndFollow<WrappedWebViewAddCreditCardActivity>(host, payment, R.id.gotoAddCreditCardScreen)
            val page = shadowOf(add.findViewById<WebView>(R.id.addCreditCardWebView)).lastLoadedUrl
            // This number differs from the accepted one only in its last digit, and the page
            // answers with an error message code.
            val answer = submitOnPage(page.substringBefore("?"), android.net.Uri.parse(page).getQueryParameter("cardSubmissionKey"),
                "5555555555554445", "1130")
            assertEquals("INVALID_CARD_NUMBER", answer.getAsJsonArray("messages")[0].asJsonObject.get("code").asString)
            // The refused card is not added, so the profile still has 1 card.
            assertEquals(1, saved(host).getAsJsonObject("paymentProfile").getAsJsonArray("paymentMethods").size())
        }
    }

    /** What the payment page sends when the member types a card on it. */
    private fun submitOnPage(url: String, key: String?, number: String, expiry: String): JsonObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        // The request body is JSON holding the submission key as the service account token, along
        // with the card fields. A null key is written as the word null between the quotes.
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("""{"processPaymentMediaIdentificationRQ":{"securityCredential":{"serviceAccountToken":"$key"},
                "paymentMedia":{"encryptedPrimaryAccountNumber":"$number","cardHolderName":"Jane Smith","expirationMonthYearText":"$expiry"}}}""".toByteArray())
        }
        // HttpURLConnection throws from getInputStream on status 400 and above, so error answers
        // are read from the error stream. Either answer is parsed as one JSON object.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    @Test
    fun memberSavesCommunicationPreferences() {
        AppHost().use { host ->
            val main = profile(host, ProfileMainActivity.preselectMySettings)
            val communication = tapAndFollow<CommunicationPreferencesActivity>(host, main, R.id.communicationPref)
            assertEquals("jane.smith@example.com", text(communication, R.id.textEditEmail))
            // Turning the member email toggle off and the push toggle on must clear the stored
            // special-offers email preference and enable at least one notification preference.
            communication.findViewById<CompoundButton>(R.id.recMemberEmailToggleButton)!!.isChecked = false
            communication.findViewById<CompoundButton>(R.id.recMemberPushNotificationToggleButton)!!.isChecked = true
            save(host, communication)
            val state = saved(host)
            assertFalse(state.getAsJsonObject("preference").getAsJsonObject("emailPreference").get("specialOffers").asBoolean)
            assertTrue(state.getAsJsonArray("notificationPreferences").any { it.asJsonObject.get("enabled").asBoolean })
        }
    }

    @Test
    fun memberChoosesPartnerProgrammeForRewards() {
        AppHost().use { host ->
            val main = profile(host, ProfileMainActivity.preselectMySettings)
            val rewards = tapAndFollow<RewardPreferenceActivity>(host, main, R.id.rewardPref)
            val type = rewards.findViewById<Spinner>(R.id.spinnerRewardPref)!!
            // The reward type spinner holds RewardType values and is set to the index of PARTNER.
            // The host is settled before the programme spinner, whose items are
            // GboProfilePartnerRewardProgram, is searched by code.
            type.setSelection((0 until type.count).first { type.getItemAtPosition(it) == RewardType.PARTNER })
            host.settle()
            val program = rewards.findViewById<Spinner>(R.id.spinnerName)!!
            program.setSelection((0 until program.count).first { (program.getItemAtPosition(it) as GboProfilePartnerRewardProgram).code == "UA" })
            rewards.findViewById<EditText>(R.id.textViewNo)!!.setText("UA12345678")
            host.settle()
            save(host, rewards)
            val preferences = saved(host).getAsJsonObject("preference").getAsJsonObject("rewardPreferences")
            assertEquals("PARTNER", preferences.get("rewardType").asString)
            assertEquals("UA", preferences.getAsJsonArray("partnerRewardsPrograms")[0].asJsonObject.get("code").asString)
        }
    }

    @Test
    fun partnerProgrammeNeedsItsNumberAndItsSurchargeAccepted() {
        AppHost().use { host ->
            val main = profile(host, ProfileMainActivity.preselectMySettings)
            val rewards = tapAndFollow<RewardPreferenceActivity>(host, main, R.id.rewardPref)
            val type = rewards.findViewById<Spinner>(R.id.spinnerRewardPref)!!
            type.setSelection((0 until type.count).first { type.getItemAtPosition(it) == RewardType.PARTNER })
            val program = rewards.findViewById<Spinner>(R.id.spinnerName)!!
            program.setSelection((0 until program.count).first { (program.getItemAtPosition(it) as GboProfilePartnerRewardProgram).code == "AA" })
            host.settle()
            save(host, rewards)
            // Saving a partner programme without its number puts the number error string into the
            // error text.
            assertEquals(rewards.getString(R.string.profile_reward_pref_fqtv_number), text(rewards, R.id.errorMessageText))

            rewards.findViewById<EditText>(R.id.textViewNo)!!.setText("AA7654321")
            save(host, rewards)
            // Once the number is given, the server still holds the CREDITS type while a surcharge
            // screen is started for a result.
            assertEquals("CREDITS", saved(host).getAsJsonObject("preference").getAsJsonObject("rewardPreferences").get("rewardType").asString)
            val request = shadowOf(rewards).nextStartedActivityForResult
            // Accepting the fee and returning with the request's own code completes the save,
            // which stores the programme with acceptSurcharge set.
            val fee = host.start<RecoveryFeeActivity>(request.intent)
            fee.findViewById<View>(R.id.btn_accept)!!.performClick()
            backTo(host, rewards, fee, request.requestCode)
            val program2 = saved(host).getAsJsonObject("preference").getAsJsonObject("rewardPreferences").getAsJsonArray("partnerRewardsPrograms")[0].asJsonObject
            assertEquals("AA", program2.get("code").asString)
            assertTrue(program2.get("acceptSurcharge").asBoolean)
        }
    }

    @Test
    fun memberAcceptsAProtectionInRentalPreferences() {
        AppHost().use { host ->
            val main = profile(host, ProfileMainActivity.preselectMySettings)
            val rental = tapAndFollow<ProfileRentalPrefEditActivity>(host, main, R.id.rentalPref)
            // The accept buttons are found by id anywhere inside the protections container, and at
            // least one must exist before the first is tapped.
            val accept = views(rental.findViewById(R.id.profileProtectionProductsContainer)!!, R.id.acceptImageButton)
            assertTrue("no accept buttons shown", accept.isNotEmpty())
            accept.first().performClick()
            // The last product's details link starts another screen, which is read from the
            // application's queue of started intents.
            views(rental.findViewById(R.id.profileProtectionProductsContainer)!!, R.id.viewDetailsTextView).last().performClick()
            val coverage = host.start<Activity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            assertTrue(AppHost.visibleTexts(coverage).joinToString(), AppHost.visibleTexts(coverage).contains("Loss Damage Waiver"))
            save(host, rental)
            val protections = saved(host).getAsJsonObject("preference").getAsJsonObject("rentalPreferences")
                .getAsJsonArray("protectionRegionPreferences")[0].asJsonObject.getAsJsonArray("regionalProtections")
            // The ?. call makes a stored protection with no accept field count as not accepted.
            assertTrue(protections.toString(), protections.any { it.asJsonObject.get("accept")?.asBoolean == true })
        }
    }
}
