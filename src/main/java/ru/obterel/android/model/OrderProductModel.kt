/*
 * Describes one product line of an order with its nested components, modifiers, comments and
 * optional weight info, and serializes the whole tree into one Parcel. Lists go out as a count
 * followed by each element's own writeToParcel output, and nullable fields as a 0/1 marker
 * followed by the value only when present. The creator walks the same sequence and calls the
 * nested CREATORs directly, so no type tags are written and both sides depend on an identical
 * field order.
 */
package ru.obterel.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * id - Int - Идентификатор
 * name - String - Название товара
 * photo - String - Фото позиции заказа
 * quantity - Double - Количество позиций заказа
 * quantityString - Double как строка для отображения
 * isGift - Boolean - Флаг "Подарок"
 * price - Double - Итоговая цена
 * score - Int? - Количество начисляемых баллов за единицу
 * components - массив компонентов
 * isCountable - Boolean - Флаг продажи на вес
 * modifiers - массив модификаторов для продукта
 */
data class OrderProductModel(val id: Int,
                             val name: String,
                             val photo: String?,
                             val quantity: Double,
                             val quantityString: String,
                             val isGift: Boolean,
                             val price: Double,
                             var score: Int?,
                             val components: List<ComponentModel>,
                             val isCountable: Boolean,
                             val modifiers: List<ModifierModel>,
                             val priceBeforeDiscount: Double?,
                             val comments: List<CommentModel>,
                             val info: Info?
                             ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The exact sequence here is the parcel format: every write has a matching read at the same
     * position in createFromParcel, so adding or reordering a field needs the same change on both
     * sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(photo)
        dest.writeDouble(quantity)
        dest.writeString(quantityString)
        dest.writeInt(if (isGift) 1 else 0)
        dest.writeDouble(price)

        // A nullable Int is stored as a marker and an optional value: score 5 writes 1 then 5,
        // while a null score writes only 0.
        if (score == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The cast unwraps the var property, which the compiler won't smart-cast because it
            // could change between the null check and this use.
            dest.writeInt(score as Int)
        }

        // Lists are length-prefixed: two components write 2 followed by each component's fields,
        // and an empty list writes just 0.
        dest.writeInt(components.size)
        components.forEach {
            // Elements are written inline without a class name, so the reader must know the
            // element type; it uses ComponentModel.CREATOR for this slot.
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(if (isCountable) 1 else 0)

        dest.writeInt(modifiers.size)
        modifiers.forEach {
            it.writeToParcel(dest, flags)
        }

        // priceBeforeDiscount is a val, so the null check smart-casts it and writeDouble needs no
        // cast, unlike score.
        if (priceBeforeDiscount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(priceBeforeDiscount)
        }

        dest.writeInt(comments.size)
        comments.forEach {
            it.writeToParcel(dest, flags)
        }

        // Info is optional: 0 alone means absent, otherwise 1 followed by the weight string that
        // Info.writeToParcel writes.
        if (info == null) dest.writeInt(0) else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
    }

    class OrderProductModelCreator : Parcelable.Creator<OrderProductModel> {
        override fun createFromParcel(parcel: Parcel): OrderProductModel {
            // Constructor arguments are evaluated left to right, which keeps the reads in step
            // with writeToParcel; each marker read decides whether the next value is consumed.
            return OrderProductModel(
                    parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readDouble(), parcel.readString(), parcel.readInt() != 0, parcel.readDouble(),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    parcel.readInt().let { count ->
                        ArrayList<ComponentModel>(count).apply {
                            // The loop runs count times against the same parcel position, so each
                            // createFromParcel call consumes exactly one element's fields; a count
                            // of 0 yields an empty list.
                            for (i in 0 until count) {
                                add(ComponentModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt().let { count ->
                        ArrayList<ModifierModel>(count).apply {
                            // Modifiers use the same length-prefixed pattern; the readInt just
                            // before this list is the countable flag, and the next one is the
                            // modifier count that sizes the ArrayList.
                            for (i in 0 until count) {
                                add(ModifierModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt().let { count ->
                        ArrayList<CommentModel>(count).apply {
                            for (i in 0 until count) {
                                add(CommentModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderProductModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * weight - String - Вес
     */
    data class Info(val weight: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Info's layout is a single string, so it adds exactly one writeString after the presence
         * marker written by the outer class.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(weight)
        }

        class InfoCreator : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(parcel.readString())
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Info> = InfoCreator()
        }
    }

    /**
     * id - Int - Идентификатор комментария, ссылка на продукт
     *
     * title - String - Текст комментария
     */
    data class CommentModel(val id: Int, val title: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(title)
        }

        class CommentModelCreator : Parcelable.Creator<CommentModel> {
            override fun createFromParcel(parcel: Parcel): CommentModel {
                return CommentModel(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CommentModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CommentModel> = CommentModelCreator()
        }
    }

    /**
     * id - Int - Идентификатор компонента
     * name - String - Название компонента
     * photo - String - Фото компонента
     * score - Int - Количество начисляемых баллов
     */
    data class ComponentModel(val id: Int,
                              val name: String,
                              val photo: String,
                              var score: Int?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(photo)
            // This uses the same marker scheme as the outer score: a component with score 3 writes
            // 1 and then 3 after its photo, while a null score writes only 0.
            if (score == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(score as Int)
            }
        }

        class ComponentModelCreator : Parcelable.Creator<ComponentModel> {
            override fun createFromParcel(parcel: Parcel): ComponentModel {
                // Reads id, name and photo, then the marker, and reads the score only when the
                // marker is non-zero.
                return ComponentModel(parcel.readInt(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ComponentModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ComponentModel> = ComponentModelCreator()
        }
    }

    /**
     * id - Int - Идентификатор
     * name - String - Название модификатора
     * groupId - Int - Идентификатор группы модификатора
     * quantity - Int - Количество в группе
     */
    data class ModifierModel(val id: Int,
                             val name: String,
                             val groupId: Int,
                             val quantity: Int) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The nested modifier layout is int, string, int, int; the name sits between id and
         * groupId, so the creator below must read in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeInt(groupId)
            dest.writeInt(quantity)
        }

        class ModifierModelCreator : Parcelable.Creator<ModifierModel> {
            override fun createFromParcel(parcel: Parcel): ModifierModel {
                return ModifierModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ModifierModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ModifierModel> = ModifierModelCreator()
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderProductModel> = OrderProductModelCreator()
    }
}
