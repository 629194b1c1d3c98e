/*
 * Shows the contact screen and wires its four tappable rows: roadside assistance and contacts
 * replace the activity's fragment container on the back stack, while FAQ and submit question go to
 * the injected presenter. The presenter is attached as the view once the view exists, gets
 * onResume and onDestroy at the matching lifecycle steps, and calls back into the error, progress
 * and web page methods. Web pages whose host appears in urlStore.hosts are first decorated with
 * Adobe visitor variables, which arrive asynchronously.
 */
package com.melsatro.national.mobile.contact_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import unnamed.NavigationIcon
import com.melsatro.national.mobile.R
import unnamed.ToolBarInterface
import unnamed.AdobeUrlDecorator
import com.melsatro.national.mobile.app_force_upgrade.ContactListFragment
import com.melsatro.national.mobile.app_force_upgrade.RoadsideAssistanceFragment
import unnamed.ServiceResponse
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import unnamed.ErrorDialogs
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import unnamed.Navigator
import com.melsatro.national.mobile.session.EhiApplication
import unnamed.Logger
import unnamed.UrlStore
import java.net.URI
import javax.inject.Inject

class ContactFragment : BaseFragment(), ContactView {

    companion object {
        fun create() : ContactFragment {
            return ContactFragment()
        }
    }

    @Inject
    lateinit var urlStore: UrlStore

    @Inject
    lateinit var presenter : ContactPresenter

    var rootView : View? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        // Fills urlStore and presenter before the click listeners can fire and before the
        // presenter is attached.
        EhiApplication.getInstance().mainComponent.inject(this)
        rootView = inflater.inflate(R.layout.fragment_contact, container, false)
        initViews()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EhiApplication.getInstance().mainComponent.inject(this)
        // The presenter is attached only after the view hierarchy exists, so its calls back into
        // this fragment can reach inflated views.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter is released each time the view
        // is destroyed.
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // The title and menu icon are set only when the host activity implements ToolBarInterface.
        // Otherwise the toolbar is left untouched.
        activity?.apply {
            if (this is ToolBarInterface)
                this.setupAppBar(this@ContactFragment.getString(R.string.contact_title), NavigationIcon.NAV_MENU)
         }
    }

    override fun handleError(response: ServiceResponse<Array<MsiBffMiscellaneous>, MsiCrosErrorRS>) {
        // The cast gives null when the fragment is detached, and it throws if the host activity is
        // not a BaseActivity.
        ErrorDialogs.handle(response, activity as BaseActivity?)
    }

    override fun showProgressIndicator() {
        // No dialog is shown while the fragment has no activity.
        activity?.let {
            val title = it.getString(R.string.dialog_please_wait)
            val message = it.getString(R.string.default_progress_message)
            showDialog(ProgressDialogFragment::class.java, title, message)
        }
    }

    override fun dismissProgressIndicator() {
        dismissDialog()
    }

    override fun showWebPage(url: String) {
        // Known hosts get the Adobe visitor info appended before opening
        if (urlStore.hosts.contains(URI(url).host)) {
            // URI throws on a malformed url, and a URL without a host such as "/help" yields a
            // null host. The Adobe variables come back in a callback, so the page opens later, not
            // within this call.
            Identity.getUrlVariables(
                AdobeCallback { urlWithAdobeVisitorInfo ->
                    val decoratedUrl = AdobeUrlDecorator.decorate(url, urlWithAdobeVisitorInfo)
                    // The callback can arrive after the fragment is removed. Starting an activity
                    // from a detached fragment would throw, so nothing opens then.
                    if (isAdded) startActivity(Navigator.webIntent(decoratedUrl))
                }
            )
        } else
        startActivity(Navigator.webIntent(url))
    }

    private fun initViews() {
        // rootView is non-null here because initViews runs straight after inflation.
        rootView!!.findViewById<View>(R.id.roadsideAssistance).setOnClickListener {
            // with returns the result of commit, which is non-null whenever a transaction exists.
            // So the log runs only when activity is null and the whole chain yields null.
            with(activity?.supportFragmentManager?.beginTransaction()){
                this?.replace(R.id.fragment_container, RoadsideAssistanceFragment.newInstance())
                this?.addToBackStack(null)
                this?.commit()
            } ?: Logger.log("Activity is null")
        }

        rootView!!.findViewById<View>(R.id.contacts).setOnClickListener {
            with (activity?.supportFragmentManager?.beginTransaction()){
                // The fragment is tagged with its class simple name, so it can be looked up later
                // by that tag.
                this?.replace(
                    R.id.fragment_container,
                    ContactListFragment.newInstance(),
                    ContactListFragment::class.java.simpleName
                )
                this?.addToBackStack(null)
                this?.commit()
            } ?: Logger.log("Activity is null")
        }

        rootView!!.findViewById<View>(R.id.faq).setOnClickListener {
            presenter.openFaq()
        }

        rootView!!.findViewById<View>(R.id.submitQuestion).setOnClickListener {
            presenter.submitQuestion()
        }
    }
}
