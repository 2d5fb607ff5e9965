/*
 * Copies phone and telegram into OrderAddressInfo, leaving both null when the entity is absent.
 */
package app.di.providers

import dto.DepartmentContactsEntity
import app.model.OrderAddressInfo

class ContactInfoMapper {

    fun mapContact(entity: DepartmentContactsEntity?): OrderAddressInfo = OrderAddressInfo(
        phone = entity?.phone,
        telegram = entity?.telegram
    )

}
