package ge.pickuper.lemondo.courier.presentation.base

/**
 * Marker for the views that presenters talk to.
 */
interface BaseView
