/*
 * Loads the user for the profile screen and performs logout for ProfileView.
 */
package ge.pickuper.lemondo.courier.presentation.profile

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor
import ge.pickuper.lemondo.courier.domain.interactors.user.LogOutInteractor
import ge.pickuper.lemondo.courier.presentation.base.BasePresenter

import javax.inject.Inject

@PerActivity
class ProfilePresenter @Inject constructor(
    private val logOutInteractor: LogOutInteractor,
    private val getUserInteractor: GetUserInteractor
) :
    BasePresenter<ProfileView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()

        // This runs only on first attach, and the subscription is handed to addDisposable instead
        // of being held here.
        addDisposable(
            getUserInteractor.execute()
                .subscribe {
                    view?.populateUser(it)
                }
        )
    }

    fun onLogoutClicked() {
        logOutInteractor.execute()

        // openLogin is called as soon as execute() returns, without waiting on any result from the
        // logout.
        view?.openLogin()
    }
}
