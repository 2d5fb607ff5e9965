package app.banner

/** Load status of one banner's image, kept by its id and image url. */
class BannerStatusContainer(
    val id: Int,
    status: BannerStatus,
    val url: String?,
) {
    /**
     * Only the status can change; id and url stay fixed. Outside code reads status and changes it
     * only through setStatus.
     */
    private var currentStatus: BannerStatus = status

    val status: BannerStatus
        get() = currentStatus

    fun setStatus(status: BannerStatus) {
        currentStatus = status
    }

    enum class BannerStatus {
        LOADING,
        SUCCESS,
    }
}
