package app.mapping

import model.CafeContacts
import app.model.CafeInfo
import ru.obterel.android.model.DepartmentInfoModel

class DepartmentInfoMapper {

    fun toDepartments(items: List<CafeInfo>): List<DepartmentInfoModel> =
        items.map { toDepartment(it) }

    fun toDepartment(entity: CafeInfo): DepartmentInfoModel = DepartmentInfoModel(
        entity.id, entity.address, entity.latitude, entity.longitude,
        entity.description ?: "", entity.photoUrls, entity.photoUrl,
        toInfoTags(entity.infoTags), entity.workTimes, entity.isMini,
        entity.isFullDay, toLegalDetails(entity.legalDetails),
        toContacts(entity.contacts), entity.rating
    )

    fun toLegalDetails(entity: CafeInfo.Legal?): DepartmentInfoModel.LegalDetailsModel? {
        if (entity == null) return null
        // The last field is filled with the KPP value as well
        return DepartmentInfoModel.LegalDetailsModel(
            entity.title, entity.inn, entity.kpp, entity.kpp
        )
    }

    fun toContacts(entity: CafeContacts): DepartmentInfoModel.DepartmentContactsModel =
        DepartmentInfoModel.DepartmentContactsModel(entity.phone, entity.telegram)

    fun toInfoTags(items: List<CafeInfo.Tag>): List<DepartmentInfoModel.InfoTagModel> =
        items.map { toInfoTag(it) }

    fun toInfoTag(entity: CafeInfo.Tag): DepartmentInfoModel.InfoTagModel =
        DepartmentInfoModel.InfoTagModel(entity.id, entity.iconUrl, entity.text)
}
