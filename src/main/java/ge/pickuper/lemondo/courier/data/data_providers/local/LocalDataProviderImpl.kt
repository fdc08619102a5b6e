/*
 * Stores values in SharedPreferences, with one editor shared by all writes. Missing entries read
 * back as an empty string, false or an empty list.
 */
package ge.pickuper.lemondo.courier.data.data_providers.local

import android.content.SharedPreferences
import javax.inject.Inject

class LocalDataProviderImpl @Inject constructor(
    private val preferences: SharedPreferences
): LocalDataProvider {
    private val editor: SharedPreferences.Editor = preferences.edit()

    override var token: String
        get() = preferences.getString(TOKEN, "").orEmpty()
        set(value) {
            // apply() writes in the background.
            editor.putString(TOKEN, value).apply()
        }

    override var isStage: Boolean
        get() = preferences.getBoolean(IS_STAGE, false)
        set(value) {
            // commit() writes to disk before returning.
            editor.putBoolean(IS_STAGE, value).commit()
        }

    override fun saveTrackedIds(ids: List<Int>) {
        editor.putString(
                TRACKED_IDS,
                ids.fold("") { accumulator, item -> "$accumulator$item," }
        ).apply()
    }

    override val trackedIds: List<String>
        get() = preferences.getString(TRACKED_IDS, "")?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
}
