/*
 * Contract the login presenter uses to read the entered value and drive progress, steps, errors
 * and navigation.
 */
package ge.pickuper.lemondo.courier.presentation.login

import ge.pickuper.lemondo.courier.presentation.base.BaseView

interface LoginView : BaseView {
    val value: String
    fun isProcessing(processing: Boolean)
    fun openMain()
    fun showError(error: String)
    fun showStageDialog(isStage: Boolean)
    fun restartApplication()
    fun setState(state: Int)
}
