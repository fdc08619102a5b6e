/*
 * Presenter driving the login flow. On first attach it opens the main screen if a stored token
 * exists, and otherwise fetches an access token for later requests. In step 0 a phone lookup that
 * succeeds stores the number and advances the step. The next button press logs in with the entered
 * code. Lookup failures reset the step to 0.
 */
package ge.pickuper.lemondo.courier.presentation.login

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider
import ge.pickuper.lemondo.courier.domain.interactors.authorization.AuthenticationInteractor
import ge.pickuper.lemondo.courier.domain.interactors.authorization.FindUserInteractor
import ge.pickuper.lemondo.courier.domain.interactors.authorization.GetTokenInteractor
import ge.pickuper.lemondo.courier.domain.interactors.authorization.LoginInteractor
import ge.pickuper.lemondo.courier.presentation.base.BasePresenter
import javax.inject.Inject

@PerActivity
class LoginPresenter @Inject constructor(
    private val findUserInteractor: FindUserInteractor,
    private val authenticationInteractor: AuthenticationInteractor,
    private val loginInteractor: LoginInteractor,
    private val getTokenInteractor: GetTokenInteractor,
    private val localDataProvider: LocalDataProvider
) : BasePresenter<LoginView>() {
    /**
     * Empty until the authentication request succeeds, and findUser silently does nothing while it
     * is empty.
     */
    private var token: String = ""
    /**
     * The phone number accepted by the lookup, reused by login and by resend.
     */
    private var username: String = ""
    /**
     * 0 means phone entry. The activity also resets it to 0 on back.
     */
    var state: Int = 0
    override fun onFirstAttach() {
        super.onFirstAttach()
        view?.isProcessing(true)
        // A non-empty stored token skips the login screen entirely.
        if (getTokenInteractor.execute().isNotEmpty()) {
            view?.openMain()
        } else {
            addDisposable(authenticationInteractor.execute().subscribe({
                token = it.access_token
                view?.isProcessing(false)
            }, {
                view?.isProcessing(false)
                view?.showError(it.message.orEmpty())
            }))
        }
    }

    private fun findUser(phoneNumber: String) {
        if (token.isNotEmpty()) {
            view?.isProcessing(true)
            addDisposable(findUserInteractor.execute(phoneNumber, token).subscribe({
                view?.isProcessing(false)
                if (it.httpStatusCode == 200) {
                    username = phoneNumber
                    // Resending the code while on step 1 succeeds again and moves the step to 2,
                    // which the view still treats as the code step.
                    ++state
                    view?.setState(state)
                } else {
                    state = 0
                    view?.showError(it.userMessage ?: it.developerMessage.orEmpty())
                }

            }, {
                view?.isProcessing(false)
                state = 0
                view?.showError(it.message.orEmpty())
            }))
        }
    }

    private fun login() {
        // A null value means no view is attached, and then no request is made. On this step the
        // value is the raw code.
        view?.value?.let {
            view?.isProcessing(true)
            addDisposable(loginInteractor.execute(username, it, token).subscribe({
                // Only status 200 counts as success. Otherwise userMessage is shown, falling back
                // to developerMessage.
                if (it.httpStatusCode == 200) view?.openMain() else view?.showError(it.userMessage ?: it.developerMessage.orEmpty())
                view?.isProcessing(false)
            }, {
                view?.showError(it.message.orEmpty())
                view?.isProcessing(false)
            }))
        }
    }


    fun onResendClicked() {
        findUser(username)
    }

    /**
     * An empty phone field is ignored, and every step other than 0 submits the code.
     */
    fun onButtonClicked() {
        if (state == 0) {
            val phone = view?.value.orEmpty()
            if (phone.isNotEmpty()) findUser(phone)
        } else {
            login()
        }
    }


    fun onStageClicked() {
        view?.showStageDialog(localDataProvider.isStage)
    }

    /**
     * The flag is saved before the restart so that the relaunched process finds it.
     */
    fun setStage(stage: Boolean) {
        localDataProvider.isStage = stage
        view?.restartApplication()
    }
}
