/*
 * One line of reward text that can be written to and read back from a Parcel.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable

data class RewardItem(
    val text: String
) : Parcelable {

    /**
     * A null string read back becomes an empty text, so text is never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardItem> {
        override fun createFromParcel(parcel: Parcel): RewardItem = RewardItem(parcel)
        override fun newArray(size: Int): Array<RewardItem?> = arrayOfNulls(size)
    }
}
