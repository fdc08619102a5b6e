/*
 * Persisted token, stage flag and tracked ids, saved as Ints and read back as Strings.
 */
package ge.pickuper.lemondo.courier.data.data_providers.local

interface LocalDataProvider {
    var token: String

    var isStage: Boolean

    val trackedIds: List<String>

    fun saveTrackedIds(ids: List<Int>)
}
