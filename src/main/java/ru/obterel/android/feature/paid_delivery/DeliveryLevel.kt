/*
 * Models which delivery-price tier a cart total falls into, as a sealed set of Parcelable
 * variants. Each variant answers three questions for a total: whether the total sits in this tier,
 * whether it has reached the point where the next tier applies, and how far along it is as a
 * rounded percentage. FreeMinimal and PaidMinimal measure progress against minAmount, and
 * PaidDefault and PaidPreFree against sumOrderTo. FreeNoMinimal, PaidLastDefault, PaidLastFree and
 * PaidSingle always report 100 and never a next level. Every variant that carries fields writes
 * its Float fields to a Parcel in constructor order and rebuilds from them through a nested
 * Creator exposed as a static CREATOR field, and its equals compares those fields with
 * Float.compareTo.
 */
package ru.obterel.android.feature.paid_delivery

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * Состояние корзины относительно цены доставки
 */
sealed interface DeliveryLevel : Parcelable {

    /*
        Проверяет является ли состояние текущим уровнем цены доставки
     */
    fun isCurrentLevel(totalAmount: Float): Boolean

    /*
        Проверяет является ли состояние переходом на следующий уровень цены доставки
     */
    fun isNextLevel(totalAmount: Float): Boolean

    /*
        Персентаж до следущего уровня
    */
    fun getProgressPercent(totalAmount: Float): Int

    /**
     * Достижение минимальной суммы для бесплатной доставки
     */
    class FreeMinimal(val minAmount: Float) : DeliveryLevel {

        /**
         * The test is strictly below the threshold, so a total equal to minAmount is no longer
         * current and counts as the next level instead; for any non-NaN total, exactly one of
         * these two methods returns true.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return totalAmount < minAmount
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return totalAmount >= minAmount
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FreeMinimal> = FreeMinimalCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeMinimal) return false

            // Float.compareTo, unlike ==, treats NaN as equal to itself and 0.0f as different from
            // -0.0f, which keeps equals consistent with the Float.hashCode used below.
            if (minAmount.compareTo(other.minAmount) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return minAmount.hashCode()
        }

        /**
         * Progress is the total as a share of minAmount and is not clamped. With minAmount 2000, a
         * total of 500 gives 25 and a total of 3000 gives 150. roundToInt rounds halves upward, so
         * a total of 250 gives 12.5 and then 13.
         */
        override fun getProgressPercent(totalAmount: Float): Int {
            return ((totalAmount / minAmount) * 100).roundToInt()
        }

        /**
         * CREATOR holds one instance of this class, and newArray returns an array of nulls of the
         * requested size for the caller to fill.
         */
        class FreeMinimalCreator : Parcelable.Creator<FreeMinimal> {
            /**
             * Reads back the single float written by writeToParcel; if the write ever changes,
             * this read must change in step.
             */
            override fun createFromParcel(parcel: Parcel) = FreeMinimal(
                parcel.readFloat()
            )

            override fun newArray(size: Int) = arrayOfNulls<FreeMinimal?>(size)
        }

        override fun toString(): String {
            return "FreeMinimal(minAmount=$minAmount)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(minAmount)
        }

    }

    /**
     * Бесплатная доставка, без указания минимальной сумы
     */
    object FreeNoMinimal : DeliveryLevel {

        /**
         * The singleton applies to every total, so it is always current and never produces a next
         * level.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return true
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return false
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FreeNoMinimal> = FreeNoMinimalCreator()

        override fun describeContents() = 0

        /**
         * The type check alone decides equality, which is why hashCode below returns a fixed
         * constant: every instance that compares equal must also hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeNoMinimal) return false

            return true
        }

        override fun hashCode(): Int {
            return -625384921
        }

        /**
         * There is no threshold to progress toward, so the bar is always full.
         */
        override fun getProgressPercent(totalAmount: Float): Int {
            return 100
        }

        override fun toString(): String {
            return "FreeNoMinimal"
        }

        /**
         * The object holds no fields, yet one int is written; the Creator reads that int back and
         * discards it, so the writer and the reader consume the same amount of the Parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class FreeNoMinimalCreator : Parcelable.Creator<FreeNoMinimal> {
            override fun createFromParcel(parcel: Parcel): FreeNoMinimal {
                // Reading the int keeps the Parcel position aligned with what writeToParcel wrote;
                // the singleton is then returned instead of a new instance.
                parcel.readInt()
                return FreeNoMinimal
            }

            override fun newArray(size: Int) = arrayOfNulls<FreeNoMinimal?>(size)
        }
    }

    /**
     * Платная доставка по умолчанию
     */
    class PaidDefault(
        val sumOrderFrom: Float,
        val sumOrderTo: Float,
        val deliveryPrice: Float,
        val nextLevelDeliveryPrice: Float
    ) : DeliveryLevel {

        /**
         * The range is closed at both ends, so a total equal to sumOrderTo is current here and, by
         * isNextLevel, also next. With 1000..3000, a total of 3000 makes both methods return true.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return totalAmount in sumOrderFrom..sumOrderTo
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return totalAmount >= sumOrderTo
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidDefault> = PaidDefaultCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * All four prices are compared with Float.compareTo, giving the same NaN and signed-zero
         * handling as FreeMinimal.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaidDefault) return false

            if (sumOrderFrom.compareTo(other.sumOrderFrom) != 0) return false
            if (sumOrderTo.compareTo(other.sumOrderTo) != 0) return false
            if (deliveryPrice.compareTo(other.deliveryPrice) != 0) return false
            if (nextLevelDeliveryPrice.compareTo(other.nextLevelDeliveryPrice) != 0) return false

            return true
        }

        /**
         * Folds the four fields that equals compares, in the same order, with the usual multiplier
         * of 31.
         */
        override fun hashCode(): Int {
            var result = sumOrderFrom.hashCode()
            result = 31 * result + sumOrderTo.hashCode()
            result = 31 * result + deliveryPrice.hashCode()
            result = 31 * result + nextLevelDeliveryPrice.hashCode()
            return result
        }

        /**
         * Progress counts from zero, not from sumOrderFrom. With a band of 1000..3000, a total of
         * 1500 gives 1500 / 3000 = 0.5 and so 50, even though the cart is only a quarter of the
         * way through this band.
         */
        override fun getProgressPercent(totalAmount: Float): Int {
            return ((totalAmount / sumOrderTo) * 100).roundToInt()
        }

        class PaidDefaultCreator : Parcelable.Creator<PaidDefault> {
            /**
             * The four reads map to constructor parameters by position, so they must follow the
             * write order in writeToParcel: sumOrderFrom, sumOrderTo, deliveryPrice,
             * nextLevelDeliveryPrice.
             */
            override fun createFromParcel(parcel: Parcel): PaidDefault {
                return PaidDefault(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaidDefault?>(size)
        }

        override fun toString(): String {
            return "PaidDefault(" +
                "sumOrderFrom=$sumOrderFrom, " +
                "sumOrderTo=$sumOrderTo, " +
                "deliveryPrice=$deliveryPrice, " +
                "nextLevelDeliveryPrice=$nextLevelDeliveryPrice" +
                ")"
        }

        /**
         * A Parcel carries no field names, so reordering or adding a write here needs the same
         * change in PaidDefaultCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(sumOrderFrom)
            dest.writeFloat(sumOrderTo)
            dest.writeFloat(deliveryPrice)
            dest.writeFloat(nextLevelDeliveryPrice)
        }

    }

    /**
     * Самый высокий (последний) не бесплатный уровень
     */
    class PaidLastDefault(val sumOrderFrom: Float, val deliveryPrice: Float) : DeliveryLevel {

        /**
         * This tier has no upper bound: any total at or above sumOrderFrom is current. With
         * nothing beyond it, isNextLevel is always false and progress is fixed at 100.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return totalAmount >= sumOrderFrom
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return false
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidLastDefault> = PaidLastDefaultCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaidLastDefault) return false

            if (sumOrderFrom.compareTo(other.sumOrderFrom) != 0) return false
            if (deliveryPrice.compareTo(other.deliveryPrice) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sumOrderFrom.hashCode()
            result = 31 * result + deliveryPrice.hashCode()
            return result
        }

        override fun getProgressPercent(totalAmount: Float): Int {
            return 100
        }

        class PaidLastDefaultCreator : Parcelable.Creator<PaidLastDefault> {
            /**
             * Reads sumOrderFrom and then deliveryPrice, mirroring the order in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): PaidLastDefault {
                return PaidLastDefault(
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaidLastDefault?>(size)
        }

        override fun toString(): String {
            return "PaidLastDefault(sumOrderFrom=$sumOrderFrom, deliveryPrice=$deliveryPrice)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(sumOrderFrom)
            dest.writeFloat(deliveryPrice)
        }
    }

    /**
     * Самый высокий (последний) бесплатный уровень
     */
    class PaidLastFree(val sumOrderFrom: Float) : DeliveryLevel {

        /**
         * Uses the same open-ended test as PaidLastDefault; this top tier carries only its lower
         * bound and no price.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return totalAmount >= sumOrderFrom
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return false
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidLastFree> = PaidLastFreeCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaidLastFree) return false

            if (sumOrderFrom.compareTo(other.sumOrderFrom) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return sumOrderFrom.hashCode()
        }

        override fun getProgressPercent(totalAmount: Float): Int {
            return 100
        }

        class PaidLastFreeCreator : Parcelable.Creator<PaidLastFree> {
            override fun createFromParcel(parcel: Parcel) = PaidLastFree(parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<PaidLastFree?>(size)
        }

        override fun toString(): String {
            return "PaidLastFree(sumOrderFrom=$sumOrderFrom)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(sumOrderFrom)
        }
    }

    /**
     * Платная доставка, с минимальной суммой
     */
    class PaidMinimal(val minAmount: Float) : DeliveryLevel {

        /**
         * Uses the same strict threshold as FreeMinimal: current only below minAmount, and next
         * from minAmount upward.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return totalAmount < minAmount
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return totalAmount >= minAmount
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidMinimal> = PaidMinimalCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaidMinimal) return false

            if (minAmount.compareTo(other.minAmount) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return minAmount.hashCode()
        }

        /**
         * As in FreeMinimal, the result is not clamped. With minAmount 800, a total of 200 gives
         * 25 and a total of 1000 gives 125.
         */
        override fun getProgressPercent(totalAmount: Float): Int {
            return ((totalAmount / minAmount) * 100).roundToInt()
        }

        class PaidMinimalCreator : Parcelable.Creator<PaidMinimal> {
            override fun createFromParcel(parcel: Parcel) = PaidMinimal(parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<PaidMinimal?>(size)
        }

        override fun toString(): String {
            return "PaidMinimal(minAmount=$minAmount)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(minAmount)
        }
    }

    /**
     * Платный уровень перед бесплатной доставкой
     */
    class PaidPreFree(val sumOrderFrom: Float, val sumOrderTo: Float, val deliveryPrice: Float)
        : DeliveryLevel {

        /**
         * The closed range works as in PaidDefault, so a total exactly equal to sumOrderTo is both
         * current and next.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return totalAmount in sumOrderFrom..sumOrderTo
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return totalAmount >= sumOrderTo
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidPreFree> = PaidPreFreeCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaidPreFree) return false

            if (sumOrderFrom.compareTo(other.sumOrderFrom) != 0) return false
            if (sumOrderTo.compareTo(other.sumOrderTo) != 0) return false
            if (deliveryPrice.compareTo(other.deliveryPrice) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sumOrderFrom.hashCode()
            result = 31 * result + sumOrderTo.hashCode()
            result = 31 * result + deliveryPrice.hashCode()
            return result
        }

        /**
         * Progress is measured against sumOrderTo only. With a band of 2000..4000, a total of 3000
         * gives 3000 / 4000 = 0.75 and so 75.
         */
        override fun getProgressPercent(totalAmount: Float): Int {
            return ((totalAmount / sumOrderTo) * 100).roundToInt()
        }

        class PaidPreFreeCreator : Parcelable.Creator<PaidPreFree> {
            override fun createFromParcel(parcel: Parcel): PaidPreFree {
                return PaidPreFree(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaidPreFree?>(size)
        }

        override fun toString(): String {
            return "PaidPreFree(" +
                "sumOrderFrom=$sumOrderFrom, " +
                "sumOrderTo=$sumOrderTo, " +
                "deliveryPrice=$deliveryPrice" +
                ")"
        }

        /**
         * Writes three floats in constructor order, matching the three positional reads in
         * PaidPreFreeCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(sumOrderFrom)
            dest.writeFloat(sumOrderTo)
            dest.writeFloat(deliveryPrice)
        }

    }

    /**
     * Платная доставка, единственный уровень
     */
    class PaidSingle(val deliveryPrice: Float) : DeliveryLevel {

        /**
         * With a single tier, every total is current, there is never a next level, and
         * getProgressPercent stays at 100.
         */
        override fun isCurrentLevel(totalAmount: Float): Boolean {
            return true
        }

        override fun isNextLevel(totalAmount: Float): Boolean {
            return false
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidSingle> = PaidSingleCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaidSingle) return false

            if (deliveryPrice.compareTo(other.deliveryPrice) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return deliveryPrice.hashCode()
        }

        override fun getProgressPercent(totalAmount: Float): Int {
            return 100
        }

        class PaidSingleCreator : Parcelable.Creator<PaidSingle> {
            override fun createFromParcel(parcel: Parcel) = PaidSingle(parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<PaidSingle?>(size)
        }

        override fun toString(): String {
            return "PaidSingle(deliveryPrice=$deliveryPrice)"
        }

        /**
         * Only the price goes into the Parcel; PaidSingleCreator reads it back as the single
         * constructor argument.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(deliveryPrice)
        }

    }

}
