/*
 * Receives the specials presenter's calls: a progress indicator around the load, then the deals,
 * an empty state or an error, plus offline toggles and opening a picked deal.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffDeal

/** The list of current specials (deals). */
interface SpecialsListView : VehicleChoiceView {
    fun showProgressIndicator()
    fun dismissProgressIndicator()
    fun showDeals(deals: Array<MsiBffDeal>)
    fun showNoDeals()
    fun showError()
    fun showOffline()
    fun hideOffline()
    fun showSpecialDetail(special: MsiBffDeal)
}
