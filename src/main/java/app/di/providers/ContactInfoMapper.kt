package app.di.providers

import app.dto.DepartmentContacts
import app.model.OrderAddressInfo

class ContactInfoMapper {

    fun mapContact(entity: DepartmentContacts?): OrderAddressInfo = OrderAddressInfo(
        phone = entity?.phone,
        telegram = entity?.telegram
    )

}
