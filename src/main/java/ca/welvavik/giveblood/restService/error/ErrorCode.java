package ca.welvavik.giveblood.restService.error;

/**
 * Error codes of a ServerError. Some names match the "code" attribute in the JSON errors[] objects returned from the server.
 */
public enum ErrorCode {

    // Do not change the names of the types below as they are matched
    // against the error codes returned by the server.
    SERVER_ERROR,
    UNEXPECTED_STATUS_CODE,
    PRECONDITION_FAILED,
    USER_INELIGIBLE,
    /**
     * ServerErrorFactory sets SOCKET_TIMEOUT and CONNECTION_ERROR from local network exceptions,
     * never from a response body.
     */
    CONNECTION_ERROR,
    PASSWORD_POLICY_NOT_MET,
    USER_ACCOUNT_DISABLED,
    ACCOUNT_LOCKED,
    INVALID_CREDENTIALS,
    NOT_FOUND,
    EMAIL_NOT_VERIFIED,
    APPOINTMENT_COULD_NOT_BE_CANCELLED,
    SOCKET_TIMEOUT,
    NOT_MODIFIED
}
