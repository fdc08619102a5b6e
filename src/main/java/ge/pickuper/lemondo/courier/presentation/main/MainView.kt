/*
 * Contract the main screen implements so MainPresenter can show the user's image, the square list,
 * single-square updates and the refresh state.
 */
package ge.pickuper.lemondo.courier.presentation.main

import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.presentation.base.BaseView

public interface MainView : BaseView{
    fun loadUserBitmap(userImgUrl : String)
    fun populateUserSquares(userSquares : List<UserSquareModel>)
    fun setRefresh(refresh: Boolean)
    fun updateUserSquare(userSquareModel: UserSquareModel)
}
