package ge.pickuper.lemondo.courier.data.data_providers.local

/**
 * Renaming a key loses values already stored under the old one.
 */
const val TOKEN = "ge.pickuper.lemondo.courier.token"

const val IS_STAGE = "is_stage"

const val TRACKED_IDS = "tracked_ids"
