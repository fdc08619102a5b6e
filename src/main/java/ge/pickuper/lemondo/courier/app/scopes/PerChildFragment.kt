/*
 * Custom javax.inject scope annotation, retained at runtime, for marking scoped bindings.
 */
package ge.pickuper.lemondo.courier.app.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerChildFragment
