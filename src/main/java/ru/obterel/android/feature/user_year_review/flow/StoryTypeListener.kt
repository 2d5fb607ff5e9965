/*
 * Single-method callback that hands a chosen banner type to its receiver.
 */
package ru.obterel.android.feature.user_year_review.flow

fun interface StoryTypeListener {
    fun onStoryTypeSelected(type: BrivoNoFlow.BannerType)
}
