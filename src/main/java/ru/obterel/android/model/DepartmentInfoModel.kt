/*
 * Holds a department's profile (address, coordinates, photos, tags, hours, flags, optional legal
 * details, contacts, rating and distance) and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed sequence of values. Nested models write themselves
 * inline with no header, and tag lists are preceded by their size. Booleans become the ints 0 or
 * 1, and each nullable nested model or number is preceded by a 1 or 0 presence flag. The reader
 * consumes that same sequence, so inserting or reordering a field on only one side shifts every
 * later read.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable

data class DepartmentInfoModel(
        val id: Int,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val photoUrl: String,
        val photoUrls: List<String>,
        val description: String,
        val infoTagList: List<InfoTagModel>,
        val workTimes: List<String>,
        val isMini: Boolean,
        val isFullDay: Boolean,
        val legalDetails: LegalDetailsModel?,
        val departmentContacts: DepartmentContactsModel,
        val rating: Float?,
        val isExpandedViewListItem: Boolean = false,
        val rangeFromUser: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(address)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(photoUrl)
        // Paired with createStringArrayList in the creator; the assertion there holds because
        // photoUrls is non-null on write.
        dest.writeStringList(photoUrls)
        dest.writeString(description)
        // The size is written before the tags because each tag writes three strings with no
        // delimiter; the reader passes this count to List(count).
        dest.writeInt(infoTagList.size)
        for (infoTag in infoTagList) {
            infoTag.writeToParcel(dest, flags)
        }
        dest.writeStringList(workTimes)
        // Booleans go out as 0 or 1, and the reader treats any nonzero int as true.
        dest.writeInt(if (isMini) 1 else 0)
        dest.writeInt(if (isFullDay) 1 else 0)
        // The flag tells the reader whether a LegalDetailsModel follows; without it, absent
        // details could not be told apart from the next field's bytes.
        if (legalDetails != null) {
            dest.writeInt(1)
            legalDetails.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Contacts are always present, so they get no flag; their own fields carry nullability
        // through writeString.
        departmentContacts.writeToParcel(dest, flags)
        // With rating 4.5 this writes 1 and then 4.5f; with null it writes only 0 and no float
        // slot at all.
        if (rating != null) {
            dest.writeInt(1)
            dest.writeFloat(rating)
        } else {
            dest.writeInt(0)
        }
        // Written even though it has a default, so a round trip keeps a list item's expanded
        // state.
        dest.writeInt(if (isExpandedViewListItem) 1 else 0)
        if (rangeFromUser != null) {
            dest.writeInt(1)
            dest.writeDouble(rangeFromUser)
        } else {
            dest.writeInt(0)
        }
    }

    data class InfoTagModel(
            val id: String,
            val iconUrl: String,
            val text: String
    ) : Parcelable {

        /**
         * The hash ignores id, so tags with the same text and icon but different ids collide;
         * plain concatenation also makes text "ab" with icon "c" equal text "a" with icon "bc".
         */
        fun textAndIconHash(): Int {
            return (text + iconUrl).hashCode()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(iconUrl)
            dest.writeString(text)
        }

        companion object {
            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<InfoTagModel> {
                override fun createFromParcel(parcel: Parcel): InfoTagModel = InfoTagModel(
                    id = parcel.readString()!!,
                    iconUrl = parcel.readString()!!,
                    text = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<InfoTagModel?> = arrayOfNulls(size)
            }
        }
    }

    data class DepartmentContactsModel(
        val phone: String?,
        val telegram: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(telegram)
        }

        companion object {
            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<DepartmentContactsModel> {
                // readString may return null here, which matches the nullable phone and telegram
                // fields.
                override fun createFromParcel(parcel: Parcel): DepartmentContactsModel = DepartmentContactsModel(
                    phone = parcel.readString(),
                    telegram = parcel.readString()
                )

                override fun newArray(size: Int): Array<DepartmentContactsModel?> = arrayOfNulls(size)
            }
        }
    }

    data class LegalDetailsModel(
            val title: String,
            val inn: String,
            val kpp: String,
            val bik: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(inn)
            dest.writeString(kpp)
            dest.writeString(bik)
        }

        companion object {
            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<LegalDetailsModel> {
                // Arguments are evaluated left to right, so the four reads fill title, inn, kpp
                // and bik in write order.
                override fun createFromParcel(parcel: Parcel): LegalDetailsModel =
                    LegalDetailsModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<LegalDetailsModel?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<DepartmentInfoModel> {
            // Named arguments are still evaluated in the order written, which here mirrors
            // writeToParcel field for field.
            override fun createFromParcel(parcel: Parcel): DepartmentInfoModel = DepartmentInfoModel(
                id = parcel.readInt(),
                address = parcel.readString()!!,
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                photoUrl = parcel.readString()!!,
                photoUrls = parcel.createStringArrayList()!!,
                description = parcel.readString()!!,
                infoTagList = List(parcel.readInt()) { InfoTagModel.CREATOR.createFromParcel(parcel) },
                workTimes = parcel.createStringArrayList()!!,
                isMini = parcel.readInt() != 0,
                isFullDay = parcel.readInt() != 0,
                legalDetails = if (parcel.readInt() != 0) {
                    // Reached only when the presence flag was 1; otherwise no legal-details values
                    // were written.
                    LegalDetailsModel.CREATOR.createFromParcel(parcel)
                } else null,
                departmentContacts = DepartmentContactsModel.CREATOR.createFromParcel(parcel),
                rating = if (parcel.readInt() != 0) parcel.readFloat() else null,
                isExpandedViewListItem = parcel.readInt() != 0,
                rangeFromUser = if (parcel.readInt() != 0) parcel.readDouble() else null
            )

            override fun newArray(size: Int): Array<DepartmentInfoModel?> = arrayOfNulls(size)
        }
    }
}
