/*
 * A MotionLayout that keeps its current transition across state save and restore.
 * onSaveInstanceState packs the parent state, the start and end state ids and the target position
 * into a SaveState. onRestoreInstanceState sets that transition back and moves progress to the
 * saved value.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

open class SavingMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that is not a SaveState is ignored entirely.
        val saveState = state as? SaveState
        if (saveState != null) {
            super.onRestoreInstanceState(saveState.superState)
            setTransition(saveState.startState2, saveState.endState2)
            // The stored target position becomes the progress, so the layout jumps straight to the
            // end it was heading for.
            progress = saveState.progress
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SaveState(
            super.onSaveInstanceState(),
            startState,
            endState,
            targetPosition.toFloat()
        )
    }

    class SaveState(
        val superState: Parcelable?,
        val startState2: Int,
        val endState2: Int,
        val progress: Float
    ) : Parcelable {

        /**
         * The write order here must match the read order in createFromParcel, or fields come back
         * swapped.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeInt(startState2)
            out.writeInt(endState2)
            out.writeFloat(progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable requires this creator so a SaveState can be rebuilt from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SaveState> {
            override fun createFromParcel(parcel: Parcel): SaveState {
                return SaveState(
                    parcel.readParcelable(SaveState::class.java.classLoader),
                    parcel.readInt(), parcel.readInt(), parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<SaveState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
