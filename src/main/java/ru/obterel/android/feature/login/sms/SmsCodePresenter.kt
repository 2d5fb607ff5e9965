package ru.obterel.android.feature.login.sms

import android.os.Handler
import android.os.Looper
import app.auth.AuthSocket
import app.auth.LoginType2 as LoginType
import callback.Callback
import credentials.CredentialStore
import errors.TooOftenException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import app.model.SendSms
import app.model.User
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import app.usecase2.RequestPhoneCodeUseCase
import app.usecase2.SmsUseCase
import app.usecase2.SmsVerifier
import app.usecase2.UserNameStream
import java.util.concurrent.TimeUnit

/**
 * Drives the code-entry screen for a phone login. It requests a code on first attach, counts down
 * until a resend is allowed, and verifies either a typed four-character code or a value pushed by
 * the user name stream. setArguments must run before the first view attach, because phone is
 * force-unwrapped there and in every request. Sms, WhatsAppSms and Call types go through the phone
 * code request with a countdown. Other types fetch an auth socket and show app links after a
 * one-second delay on the main thread.
 */
@InjectViewState
class SmsCodePresenter(
    private val credentialStore: CredentialStore,
    private val checkCodeUseCase: SmsUseCase,
    private val socketAuthSubject: UserNameStream,
    private val sendSmsCodeUseCase: RequestPhoneCodeUseCase,
    private val getAuthSocketUseCase: SmsVerifier,
) : BasePresenter<SmsView>() {

    private var phone: String? = null
    private var fromCart = false
    private var authType: LoginType = LoginType.Sms
    /**
     * Handler on the main looper that holds only the delayed showSendCodeResult posts, so clearing
     * it cancels a pending link display.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var lastCode: String? = null

    private fun verifyCode(phone: String, code: String?, socketCode: String?) {
        viewState.setLoading(true)
        checkCodeUseCase.execute(object : Callback<User>() {
            override fun onSuccess(userModel: User) {
                viewState.updateErrors()
                viewState.setLoading(false)
                viewState.showLoginType(false, authType)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showErrors(true)
            }
        }, SmsUseCase.Params(phone, code, socketCode))
    }

    fun requestCode(isForced: Boolean) {
        if (this.authType is LoginType.Sms || this.authType is LoginType.WhatsAppSms || this.authType is LoginType.Call) {
            sendSmsCode(isForced)
        } else {
            sendCode()
        }
    }

    fun sendCode() {
        viewState!!.setLoading(true)
        getAuthSocketUseCase.execute(object : Callback<AuthSocket>() {
            override fun onSuccess(t: AuthSocket) {
                // Delays the result by 1000 ms. If a user name arrives before then, this callback
                // is removed, the links never show, and verification takes over.
                handler.postDelayed({ showSendCodeResult(t) }, 1000L)
            }

            override fun onError(e: Throwable) {
                viewState!!.handleError(e)
                viewState!!.setLoading(false)
            }
        }, SmsVerifier.Params(phone!!, authType))
    }

    fun setArguments(phone: String?, fromCart: Boolean, authType: LoginType?) {
        this.fromCart = fromCart
        this.authType = authType ?: LoginType.Sms
        this.phone = phone
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState!!.showAuthCode(phone!!, authType)

        socketAuthSubject.observeUserName(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                this@SmsCodePresenter.disposables.add(d)
            }

            override fun onNext(t: String) {
                // Cancels any pending delayed result, then verifies with the streamed value as the
                // socket code and no typed code.
                handler.removeCallbacksAndMessages(null)
                verifyCode(phone!!, null, t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })

        // A stored token makes the view show the login type flagged true before the code is
        // requested.
        if (!credentialStore.getToken().isNullOrEmpty()) {
            viewState.showLoginType(true, authType)
        }

        requestCode(false)
    }

    fun retryCode() {
        requestCode(true)
    }

    fun onCodeChanged(code: String) {
        this.lastCode = code
        // Verification runs only at exactly four characters; shorter or longer input is just
        // recorded.
        if (code.length == 4) {
            verifyCode(phone!!, code, null)
        }
    }

    fun sendSmsCode(isForced: Boolean) {
        viewState.setLoading(true)
        sendSmsCodeUseCase.execute(object : Callback<SendSms>() {
            override fun onSuccess(result: SendSms) {
                viewState.setLoading(false)
                startCountdown(result.retrySeconds.toLong())

                // A forced request, made through retryCode, calls showProgress; the first
                // automatic request calls hideProgress.
                if (isForced) {
                    viewState.showProgress()
                } else {
                    viewState.hideProgress()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                if (e is TooOftenException) {
                    // A TooOftenException still starts the countdown from its retry seconds. A
                    // null value counts as 0, which shows the timer at 0 at once.
                    startCountdown(
                        (e.retrySeconds ?: 0).toLong()
                    )
                    viewState.hideProgress()
                } else {
                    viewState.handleError(e)
                }
            }
        }, RequestPhoneCodeUseCase.Params(phone!!, authType))
    }

    fun showSendCodeResult(t: AuthSocket) {
        viewState.setLoading(false)
        // Only Telegram and WhatsApp have links to show; any other type just clears the loading
        // state.
        when (authType) {
            is LoginType.Telegram -> {
                viewState.showAppLinks(t.telegramAppChanel, t.telegramWebChanel)
            }

            is LoginType.WhatsApp -> {
                viewState.showAppLinks(t.whatsappAppChanel, t.whatsappWebChanel)
            }
            else -> {

            }
        }
    }

    private fun startCountdown(retrySeconds: Long) {
        // Zero or negative seconds skip the timer and report 0 straight away.
        if (retrySeconds <= 0L) {
            viewState.showResendTimer(0, authType)
            return
        }

        disposables.add(
            Observable.interval(1L, TimeUnit.SECONDS)
                .take(retrySeconds)
                .map { time -> retrySeconds - 1L - time }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time ->
                    viewState.showResendTimer(time.toInt(), authType)
                }
        )
    }

}
