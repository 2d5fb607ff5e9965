/*
 * Carries a reward's type, optional description and items between Android components by writing
 * them to a Parcel in a fixed order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import app.model.RewardType

data class Reward(
    val type: RewardType,
    val description: String?,
    val items: List<RewardItem>
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: type name, description, items. A null type name
     * falls back to UNKNOWN, a name not in RewardType makes valueOf throw, and a null list becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(
        type = RewardType.valueOf(parcel.readString() ?: RewardType.UNKNOWN.name),
        description = parcel.readString(),
        items = parcel.createTypedArrayList(RewardItem.CREATOR).orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(description)
        // Writes each item through RewardItem's own writeToParcel, to match createTypedArrayList
        // with RewardItem.CREATOR on reading.
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward = Reward(parcel)
        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }
}
