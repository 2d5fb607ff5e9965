package app.di.providers

import app.dto.DepartmentInfo
import app.dto.DepartmentInfoLegal
import app.dto.DepartmentTag
import app.model.CafeInfo

class DepartmentInfoMapper(
    private val contactsMapper: app.di.Provider<ContactInfoMapper>
) {

    fun String.parseAmount(): Double = if (isEmpty()) 0.0 else toDouble()

    fun mapPlaces(items: List<DepartmentInfo>): List<CafeInfo> = items.map {
        mapPlace(it)
    }

    fun mapPlace(entity: DepartmentInfo): CafeInfo = CafeInfo(
        id = entity.id,
        address = entity.address,
        latitude = entity.latitude.parseAmount(),
        longitude = entity.longitude.parseAmount(),
        photo = entity.photo,
        photos = entity.photos ?: listOf(),
        description = entity.description,
        phones = entity.tags.mapPhones(),
        workTime = entity.workTime,
        isMini = entity.isMini,
        isWorkDayAround = entity.isFullDay,
        legal = entity.legal.mapGeo(),
        contacts = contactsMapper.get().mapContact(entity.contacts),
        rating = entity.rating
    )

    fun DepartmentInfoLegal?.mapGeo(): CafeInfo.Legal? = if (this != null) {
        CafeInfo.Legal(
            name = title,
            inn = inn,
            opf = opf,
            // kpp reuses the opf value
            kpp = opf
        )
    } else {
        null
    }

    fun DepartmentTag.mapPhone(): CafeInfo.Tag = CafeInfo.Tag(
        id = id,
        icon = icon,
        text = text
    )

    fun List<DepartmentTag>.mapPhones(): List<CafeInfo.Tag> = map {
        it.mapPhone()
    }
}
