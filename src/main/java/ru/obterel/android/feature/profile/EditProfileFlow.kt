package ru.obterel.android.feature.profile

/**
 * Navigation of the profile-editing flow: one step back, or out of the whole flow
 */
interface EditProfileFlow {

    /**
     * Goes back one step and stays inside the flow.
     */
    fun navigateBack()

    fun closeFlow()
}
