/*
 * Shared timeout values, a base URL key and an API version string.
 */
package ge.pickuper.lemondo.courier.app

const val WRITE_TIMEOUT = 120L
const val CONNECT_TIMEOUT = 120L
const val READ_TIMEOUT = 120L

const val BASE_URL = "base_url"

const val VERSION = "v1"
