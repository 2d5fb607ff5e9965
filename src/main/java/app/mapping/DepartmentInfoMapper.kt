/*
 * Converts cafe records into DepartmentInfoModel objects. toDepartment builds each one from the
 * record's fields and hands the phone tags, legal details and contacts to the smaller mappers. The
 * list mappers keep input order, and the class holds no state.
 */
package app.mapping

import app.model.OrderAddressInfo
import app.model.CafeInfo
import ru.obterel.android.model.DepartmentInfoModel

class DepartmentInfoMapper {

    fun toDepartments(items: List<CafeInfo>): List<DepartmentInfoModel> =
        items.map { toDepartment(it) }

    fun toDepartment(entity: CafeInfo): DepartmentInfoModel = DepartmentInfoModel(
        entity.id, entity.address, entity.latitude, entity.longitude,
        entity.description ?: "", entity.photos, entity.photo,
        toInfoTags(entity.phones), entity.workTime, entity.isMini,
        entity.isWorkDayAround, toLegalDetails(entity.legal),
        toContacts(entity.contacts), entity.rating
    )

    fun toLegalDetails(entity: CafeInfo.Legal?): DepartmentInfoModel.LegalDetailsModel? {
        // A record without legal data gives null rather than an empty details object.
        if (entity == null) return null
        return DepartmentInfoModel.LegalDetailsModel(
            entity.name, entity.inn, entity.kpp, entity.bik
        )
    }

    /**
     * Only the phone and telegram values are carried over.
     */
    fun toContacts(entity: OrderAddressInfo): DepartmentInfoModel.DepartmentContactsModel =
        DepartmentInfoModel.DepartmentContactsModel(entity.phone, entity.telegram)

    fun toInfoTags(items: List<CafeInfo.Tag>): List<DepartmentInfoModel.InfoTagModel> =
        items.map { toInfoTag(it) }

    fun toInfoTag(entity: CafeInfo.Tag): DepartmentInfoModel.InfoTagModel =
        DepartmentInfoModel.InfoTagModel(entity.id, entity.icon, entity.text)
}
