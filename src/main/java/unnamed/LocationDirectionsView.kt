package unnamed

/** Lot directions of a branch: plain text or illustrated steps, and the first-time card notice. */
interface LocationDirectionsView {
    fun showLosDirectionsPlainText(plainText: String)
    fun showLosDirectionsHtml(html: String)
    fun hideLosDirectionsPlainText()
    fun hideLosDirectionsHtml()
    fun showFirstTimeCCMessageContainer()
    fun hideFirstTimeCCMessageContainer()
    fun showLocationName(locationName: String?, airCode: String?)
    fun hideLocationName()
    fun showProgressDialog()
    fun dismissProgressDialog()
}
