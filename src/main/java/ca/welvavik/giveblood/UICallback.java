/*
 * Receives a server request's outcome: the data on success, or a ServerError.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.restService.ServerError;

public interface UICallback<T> {

    void onSuccess(T data);

    void onError(ServerError error);

}
