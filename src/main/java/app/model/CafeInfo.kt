package app.model

/**
 * Информация о ресторане (точке) сети
 */
data class CafeInfo(
    val id: Int,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val photo: String,
    val photos: List<String>,
    val description: String,
    val phones: List<Tag>,
    val workTime: List<String>,
    val isMini: Boolean,
    val isWorkDayAround: Boolean,
    val legal: Legal?,
    val contacts: OrderAddressInfo,
    val rating: Float?
) {

    /** Юридические данные */
    data class Legal(
        val name: String,
        val inn: String,
        val kpp: String,
        val bik: String
    )

    data class Tag(
        val id: String,
        val icon: String,
        val text: String
    )
}
