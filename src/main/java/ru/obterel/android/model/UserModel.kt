/*
 * Holds the user's editable profile and passes it through Parcel. Every field except
 * canChangeBirthday is nullable, so an empty or partly filled profile can exist. writeToParcel and
 * the Parcel constructor agree on one order. Nullable ints and booleans use a 0/1 presence flag
 * followed by the value, strings are written directly as nullable, and birthday goes as a
 * Serializable Date. equals and hashCode cover all eight fields.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class UserModel(
    var name: String?,
    var sex: Int?,
    var phone: String?,
    var email: String?,
    var birthday: Date?,
    var subscribeSms: Boolean?,
    var subscribeEmail: Boolean?,
    var canChangeBirthday: Boolean
) : Parcelable {

    /**
     * Empty profile: all fields are null and the birthday is marked as changeable.
     */
    constructor(): this(null, null, null, null, null, null, null, true)

    /**
     * A presence flag is read before each optional value. For example, subscribeSms false was
     * written as 1 then 0 and reads back as false, while null was written as a single 0, so no
     * second int is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserModel) return false

        if (name != other.name) return false

        if (sex != other.sex) return false

        if (phone != other.phone) return false

        if (email != other.email) return false

        if (birthday != other.birthday) return false

        if (subscribeSms != other.subscribeSms) return false

        if (subscribeEmail != other.subscribeEmail) return false

        if (canChangeBirthday != other.canChangeBirthday) return false

        return true
    }

    /**
     * name starts the fold and null fields add 0. The empty profile from the no-arg constructor
     * adds 0 at every step until the last, so it hashes to 31*0 + true.hashCode() = 1231.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (subscribeSms?.hashCode() ?: 0)
        result = 31 * result + (subscribeEmail?.hashCode() ?: 0)
        result = 31 * result + canChangeBirthday.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserModel(name=$name, sex=$sex, phone=$phone, email=$email, birthday=$birthday, subscribeSms=$subscribeSms, subscribeEmail=$subscribeEmail, canChangeBirthday=$canChangeBirthday)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            if (sex == null) writeInt(0) else {
                writeInt(1)
                writeInt(sex!!)
            }
            writeString(phone)
            writeString(email)
            // writeSerializable accepts null, readSerializable then returns null, and the cast to
            // Date? lets that null through.
            writeSerializable(birthday)
            if (subscribeSms == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (subscribeSms!!) 1 else 0)
            }
            if (subscribeEmail == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (subscribeEmail!!) 1 else 0)
            }
            writeInt(if (canChangeBirthday) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}
