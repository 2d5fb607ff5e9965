/*
 * Runs the profile edit screen: it loads the user and app settings, keeps an editable model, and
 * saves it after validation. When the first view attaches, the user and settings loads start, and
 * each reports back through the view. A successful user load sets both the loaded User and a
 * mutable UserModel mapped from it. Field setters change only that model. save checks it against
 * the loaded user, then maps it back and submits it. Until a user load succeeds, the setters and
 * updateProfile do nothing.
 */
package ru.obterel.android.feature.profile

import callback.Callback
import app.model.User
import app.mapping.UserMapper
import moxy.InjectViewState
import ru.obterel.android.feature.profile.ProfileView.ProfileError
import ru.obterel.android.model.UserModel
import ru.obterel.android.presenter.BasePresenter
import app.settings.AppSettings
import app.usecase2.GetSettingsUseCase
import app.usecase2.GetUserUseCase
import usecase.LogoutUserUseCase
import app.usecase2.RemoveUserProfileUseCase
import app.usecase2.SaveUserUseCase
import validation.Validator
import java.util.Date

@InjectViewState
class EditProfilePresenter(
    internal val mapper: UserMapper,
    private val userUseCase: GetUserUseCase,
    private val updateProfileUseCase: SaveUserUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val removeUserProfileUseCase: RemoveUserProfileUseCase,
    private val getSettingsUseCase: GetSettingsUseCase
) : BasePresenter<ProfileView>() {

    /**
     * Stays null until loadUser succeeds, so every setter and updateProfile is a no-op before
     * that.
     */
    internal var userModel: UserModel? = null
    /**
     * The user as loaded; getValidationErrors uses it to decide which fields may not be cleared.
     */
    internal var user: User? = null

    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadProfile()
    }

    fun loadProfile() {
        loadUser()
        loadSettings()
    }

    private fun loadSettings() {
        getSettingsUseCase.execute(object : Callback<AppSettings>() {
            override fun onSuccess(result: AppSettings) {
                val bonusSettings = result.bonusSettings
                // The promo is shown only when bonus settings exist and allow changing the
                // birthday; missing settings hide it.
                viewState.setVisibilityPromo(bonusSettings != null && bonusSettings.isCanChangeBirthday)
                // loadUser also sets and clears this error, so the callback that finishes last
                // decides what is shown.
                viewState.showConnectionError(null)
            }

            override fun onError(e: Throwable) {
                viewState.showConnectionError(e)
                viewState.setVisibilityPromo(false)
            }
        }, null)
    }

    fun loadUser() {
        // Stays visible until the user callback hides it on success or error.
        viewState.showShimmer(true)
        userUseCase.execute(object : Callback<User>() {
            override
            fun onSuccess(user: User) {
                // Needs the qualified receiver because the parameter named user shadows the
                // property.
                this@EditProfilePresenter.user = user
                // A fresh mapping replaces the previous model, so any unsaved edits are lost on
                // reload.
                userModel = mapper.toUserModel(user)
                viewState.updateFields(user)
                viewState.showUserData(userModel!!)
                val birthday = userModel!!.birthday
                // A null birthday leaves the date already on screen unchanged.
                if (birthday != null) {
                    viewState.setDate(birthday)
                }
                viewState.showConnectionError(null)
                viewState.showShimmer(false)

            }

            override fun onError(th: Throwable) {
                viewState.showShimmer(false)
                viewState.showConnectionError(th)
            }
        }, null)
    }

    fun logout() {
        logoutUserUseCase.execute(object : Callback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean) {
                // The Boolean carries the outcome; false shows a generic error instead of logging
                // out.
                if (aBoolean) {
                    viewState.logout()
                } else {
                    viewState.showDefaultError()
                }
            }

            override fun onError(th: Throwable) {
                viewState.showThrowError(th)
            }
        }, null)
    }

    fun setUserName(username: String?) {
        // Does nothing while userModel is null.
        userModel?.name = username
    }

    fun setGender(result: Int) {
        userModel?.sex = result
    }

    fun setPhone(phone: String?) {
        userModel?.phone = phone
    }

    fun setEmail(email: String?) {
        userModel?.email = email
    }

    fun setSubscribeEmail(isChecked: Boolean) {
        userModel?.subscribeEmail = isChecked
    }

    fun onDateChanged(selectedDate: Date) {
        userModel?.birthday = selectedDate
        // The date is echoed back so the view shows the stored value.
        viewState.setDate(selectedDate)
    }

    fun setSubscribeSms(subscribeSms: Boolean) {
        userModel?.subscribeSms = subscribeSms
    }

    fun deleteProfile() {
        removeUserProfileUseCase.execute(object : Callback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean) {
                if (aBoolean) {
                    viewState.goOnLogin()
                } else {
                    viewState.showDefaultError()
                }
            }

            override fun onError(throwable: Throwable) {
                viewState.showThrowError(throwable)
            }
        }, null)
    }

    fun save() {
        val errors = getValidationErrors()
        // Nothing is sent while any validation error remains.
        if (errors.isNotEmpty()) {
            viewState.showErrors(errors)
        } else {
            updateProfile()
        }
    }

    fun updateProfile() {
        // With no loaded model, nothing is sent and no loading indicator appears.
        val model = userModel ?: return
        viewState.showLoading(true)
        updateProfileUseCase.execute(object : Callback<User>() {
            override fun onSuccess(user: User) {
                viewState.showLoading(false)
                viewState.goBack()
            }

            override fun onError(th: Throwable) {
                // The throwable is not passed on; every failure shows the same generic error.
                viewState.showDefaultError()
                viewState.showLoading(false)
            }
        }, mapper.toUser(model))
    }

    fun showForm() {
        viewState.showDateTimePicker()
    }

    fun getValidationErrors(): Set<ProfileError> {
        // A set keeps EMPTY_EMAIL once even when both email checks below add it.
        val errors = mutableSetOf<ProfileError>()
        // A field is required only if the loaded user already had it. For example, a name "Ann"
        // edited to blank gives EMPTY_NAME, but a blank name on a user who had none is accepted.
        if (!user?.name.isNullOrBlank()) {
            if (userModel?.name.isNullOrBlank()) {
                errors.add(ProfileError.EMPTY_NAME)
            }
        }
        if (!user?.email.isNullOrBlank()) {
            if (userModel?.email.isNullOrBlank()) {
                errors.add(ProfileError.EMPTY_EMAIL)
            }
        }
        // An email is required whenever a birthday is set
        if (userModel?.birthday != null) {
            if (userModel?.email.isNullOrBlank()) {
                errors.add(ProfileError.EMPTY_EMAIL)
            }
        }
        // The format check runs only when nothing else failed. For example, a non-blank email that
        // Validator.isValidEmail rejects adds UNCORRECT_EMAIL.
        if (errors.isEmpty() && !userModel?.email.isNullOrBlank()
            && !Validator.isValidEmail(userModel?.email)
        ) {
            errors.add(ProfileError.UNCORRECT_EMAIL)
        }
        return errors
    }
}
