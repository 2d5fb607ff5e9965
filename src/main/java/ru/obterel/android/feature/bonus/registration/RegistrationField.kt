package ru.obterel.android.feature.bonus.registration

import ru.obterel.android.R

sealed interface RegistrationField {
    val fieldName: Int

    data class Phone(
        override val fieldName: Int = R.string.phone
    ) : RegistrationField

    data class Name(
        override val fieldName: Int = 2131820661
    ) : RegistrationField

    data class Email(
        override val fieldName: Int = 2131820659
    ) : RegistrationField

    data class Gender(
        override val fieldName: Int = 2131820660
    ) : RegistrationField

    data class Birthday(
        override val fieldName: Int = 2131820658
    ) : RegistrationField
}
