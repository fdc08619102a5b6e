/*
 * Custom javax.inject scope; it is kept at runtime and marks each activity subcomponent.
 */
package ge.pickuper.lemondo.courier.app.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
