package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.restService.ServerError;

/**
 * The Listener interface for callback that communicates the result of the Join Team request.
 */
public interface JoinOrganizationListener {
    /**
     * Called when the join request completes successfully.
     */
    void onJoinOrganizationSuccess();

    /**
     * Called with the server's error when the join request fails.
     */
    void onJoinOrganizationError(ServerError serverError);
}
