/*
 * Converts department entities into CafeInfo models in list order, parsing coordinate strings to
 * doubles and mapping nested legal details and tags into CafeInfo types. Contacts go to a
 * ContactInfoMapper obtained lazily through Dagger.
 */
package app.di.providers

import dto.DepartmentInfoEntity
import dto.DepartmentInfoEntity.LegalDetailsEntity
import dto.DepartmentInfoEntity.DepartmentTagEntity
import app.model.CafeInfo

class DepartmentInfoMapper(
    private val contactsMapper: dagger.Lazy<ContactInfoMapper>
) {

    fun String.parseAmount(): Double = if (isEmpty()) 0.0 else toDouble()

    fun mapPlaces(items: List<DepartmentInfoEntity>): List<CafeInfo> = items.map {
        mapPlace(it)
    }

    fun mapPlace(entity: DepartmentInfoEntity): CafeInfo = CafeInfo(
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
        contacts = contactsMapper.get().mapContact(entity.departmentContacts),
        rating = entity.rating
    )

    /**
     * Null legal details give null, not an empty Legal.
     */
    fun LegalDetailsEntity?.mapGeo(): CafeInfo.Legal? = if (this != null) {
        CafeInfo.Legal(
            name = title,
            inn = inn,
            kpp = kpp,
            bik = bik
        )
    } else {
        null
    }

    fun DepartmentTagEntity.mapPhone(): CafeInfo.Tag = CafeInfo.Tag(
        id = id,
        icon = icon,
        text = text
    )

    fun List<DepartmentTagEntity>.mapPhones(): List<CafeInfo.Tag> = map {
        it.mapPhone()
    }
}
