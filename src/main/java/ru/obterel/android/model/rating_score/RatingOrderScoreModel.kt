package ru.obterel.android.model.rating_score

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingOrderScoreModel(
    val id: Int,
    val orderProductId: Int,
    val productPrice: Double?,
    val url: String?,
    val title: String,
    var rating: Float,
    val isGroup: Boolean,
    val isComponent: Boolean,
    val components: List<RatingOrderScoreModel>
) : Parcelable
