/*
 * Callbacks that ProfilePresenter uses to show the loaded user and to move to login.
 */
package ge.pickuper.lemondo.courier.presentation.profile

import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.presentation.base.BaseView

interface ProfileView : BaseView {

    fun openLogin()

    fun populateUser(userModel: UserModel)
}
