package ca.welvavik.giveblood.restService;

import java.io.Serializable;
import java.util.Objects;

/**
 * The outcome of a load: its status, the data (if any) and, for errors, the server error.
 * Two resources are equal when status and data are equal (the server error is not kept in a
 * Bundle, so it is not compared), so a result restored from a
 * Bundle matches the one still held by a LiveData.
 */
public class Resource<T> implements Serializable {

    public enum Status {
        SUCCESS, ERROR, LOADING
    }

    private final Status status;
    private final T data;
    // ServerError is not Serializable; a Resource put in a Bundle comes back without it.
    private final transient ServerError serverError;

    public Resource(Status status, T data, ServerError serverError) {
        this.status = status;
        this.data = data;
        this.serverError = serverError;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(T data, ServerError serverError) {
        return new Resource<>(Status.ERROR, data, serverError);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> loading(T data, ServerError serverError) {
        return new Resource<>(Status.LOADING, data, serverError);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public ServerError getServerError() {
        return serverError;
    }

    public boolean isSuccessful() {
        return status == Status.SUCCESS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Resource)) {
            return false;
        }
        Resource<?> other = (Resource<?>) o;
        return status == other.status && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, data);
    }
}
