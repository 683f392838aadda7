/*
 * Wraps one failed REST response so callers can query it the same way whichever error form
 * arrived: a list of catalog items, a list of error codes, or a microservice error object, plus an
 * optional HTTP status and message. Each constructor fills one form and leaves the others at their
 * defaults. The two lists are never null, because they start empty and are only replaced by a new
 * list or a non-null argument, so getFirstErrorCode, containsErrorCode and containsErrorCatalogKey
 * need no null checks on them. The status helpers such as authenticationFailed combine the stored
 * status with a lookup in the code list.
 */
package ca.welvavik.giveblood.restService;

import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.model.appointment.MSRestErrors;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpStatus;

/**
 * Holds the errors returned by the REST service: error codes, error catalog items
 * and microservice errors, together with the HTTP status and message.
 *
 * This class gives ability to access errors in a unified manner.
 */

public class ServerError {


    private List<ErrorItem> errorCatalogItemList = Collections.emptyList();

    private List<ErrorCode> errorCodeList = Collections.emptyList();

    private MSRestErrors msRestErrors = null;

    private String httpMessage;

    private Integer httpStatus; // null when no status was given

    public ServerError(int status, ErrorItem errorItem) {
        this.httpStatus = status;
        this.errorCatalogItemList = new ArrayList<>();
        this.errorCatalogItemList.add(errorItem);
    }

    public ServerError(int status, ErrorCode errorCode) {
        this.httpStatus = status;
        this.errorCodeList = new ArrayList<>();
        this.errorCodeList.add(errorCode);
    }

    public ServerError(int status, MSRestErrors msErrors) {
        this.httpStatus = status;
        this.msRestErrors = msErrors;
    }

    public ServerError(int status, List<ErrorItem> errorCatalogItemList) {
        this.httpStatus = status;

        if (errorCatalogItemList != null) {
            // The caller's list is kept by reference, not copied, so later changes to it show
            // here; a null argument leaves the empty default in place.
            this.errorCatalogItemList = errorCatalogItemList;
        }
    }

    /**
     * Sets no status, so httpStatus stays null and isHttpStatus returns false for every status
     * passed in.
     */
    public ServerError(ErrorCode errorCodeInput) {
        this.errorCodeList = new ArrayList<>();
        this.errorCodeList.add(errorCodeInput);
    }

    public ServerError(int status, String message, ErrorCode errorCodeInput) {
        this(status, errorCodeInput);
        this.httpMessage = message;
    }

    public List<ErrorItem> getErrorCatalogItemList() {
        return errorCatalogItemList;
    }

    public List<ErrorCode> getErrorCodeList() {
        return errorCodeList;
    }

    public MSRestErrors getMsRestErrors() {
        return msRestErrors;
    }

    public Integer getHttpStatus() {
        return httpStatus;
    }

    /**
     * String.valueOf on a null Integer gives the text "null", for example after the ErrorCode-only
     * constructor; with status 401 it gives "401".
     */
    public String getHttpStatusString() {
        return String.valueOf(httpStatus);
    }

    public String getHttpMessage() {
        return httpMessage;
    }

    /**
     * The argument must not be null because equals is called on it; a null stored status simply
     * makes the comparison false.
     */
    public boolean isHttpStatus(Integer status) {
        return status.equals(httpStatus);
    }

    public ErrorCode getFirstErrorCode() {
        if (errorCodeList != null && !errorCodeList.isEmpty()) {
            return errorCodeList.get(0);
        }
        return null;
    }

    public boolean containsErrorCode(ErrorCode errorCodeInput) {
        return errorCodeList.contains(errorCodeInput);
    }

    public ErrorItem getFirstErrorCatalogKey() {
        if (errorCatalogItemList != null && !errorCatalogItemList.isEmpty()) {
            return errorCatalogItemList.get(0);
        }
        return null;
    }

    /**
     * Blank keys return false before the scan; otherwise each item's key is compared with equals,
     * so matching is case sensitive and stops at the first hit.
     */
    public boolean containsErrorCatalogKey(final String errorCatalogKey) {
        if (StringUtils.isBlank(errorCatalogKey)) {
            return false;
        }

        for (ErrorItem errorItem : errorCatalogItemList) {
            if (errorCatalogKey.equals(errorItem.getErrorKey())) {
                return true;
            }
        }

        return false;
    }

    public boolean hasErrorCatalogKey() {
        return !errorCatalogItemList.isEmpty();
    }

    /**
     * True only when the status is 401 and INVALID_CREDENTIALS appears anywhere in the code list,
     * not just first.
     */
    public boolean authenticationFailed() {

        return isHttpStatus(HttpStatus.UNAUTHORIZED.value()) &&
                containsErrorCode(ErrorCode.INVALID_CREDENTIALS);
    }

    public boolean isNotEmailVerified() {
        return isHttpStatus(HttpStatus.UNAUTHORIZED.value()) && containsErrorCode(ErrorCode.EMAIL_NOT_VERIFIED);
    }
}
