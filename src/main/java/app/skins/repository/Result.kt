/*
 * Success wraps data. Failure is a Result<Nothing>, so out variance lets it fit any Result<T>.
 */
package app.skins.repository

sealed class Result<out T> {
    class Success<out T : Any>(val data: T) : Result<T>()
    class Failure(val exception: Throwable) : Result<Nothing>()
}
