package ca.welvavik.giveblood.restService

import java.io.Serializable

/**
 * The outcome of a load: its status, the data (if any) and, for errors, the server error.
 * Equal when status, data and error are equal, so a result restored from a Bundle matches the one
 * still held by a LiveData.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    // ServerError is not Serializable; a Resource put in a Bundle comes back without it.
    @Transient val serverError: ServerError?
) : Serializable {

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    val isSuccessful: Boolean
        get() = status == Status.SUCCESS

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(data: T?, serverError: ServerError?): Resource<T> = Resource(Status.ERROR, data, serverError)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        @JvmStatic
        fun <T> loading(data: T?, serverError: ServerError?): Resource<T> = Resource(Status.LOADING, data, serverError)
    }
}
