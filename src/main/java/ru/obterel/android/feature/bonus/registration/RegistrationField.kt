/*
 * Lists the fields bonus registration can report as missing. Each variant carries a string
 * resource id for its label as a default value, so no-argument instances compare equal, and the
 * sealed set keeps when checks exhaustive.
 */
package ru.obterel.android.feature.bonus.registration

import ru.obterel.android.R

sealed interface RegistrationField {
    val fieldName: Int

    data class Phone(
        override val fieldName: Int = R.string.phone
    ) : RegistrationField

    data class Name(
        override val fieldName: Int = R.string.bonus_registration_field_name
    ) : RegistrationField

    data class Email(
        override val fieldName: Int = R.string.bonus_registration_field_email
    ) : RegistrationField

    data class Gender(
        override val fieldName: Int = R.string.bonus_registration_field_gender
    ) : RegistrationField

    data class Birthday(
        override val fieldName: Int = R.string.bonus_registration_field_birthday
    ) : RegistrationField
}
