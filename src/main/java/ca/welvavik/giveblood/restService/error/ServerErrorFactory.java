package ca.welvavik.giveblood.restService.error;

import android.util.Log;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.ErrorItem;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentBookingResponse;
import ca.welvavik.giveblood.restService.model.appointment.MSRestErrors;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ConnectionManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.client.HttpServerErrorException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Creates {@link ServerError} instances from exceptions and {@link retrofit2.Response} error responses.
 */
public class ServerErrorFactory {

    public static final String TAG = "ServerErrorFactory";

    private RetrofitUtils retrofitUtils;
    private JsonErrorParser jsonErrorParser;
    private ServerXMLErrorParser serverXMLErrorParser;
    private ConnectionManager connectionManager;
    private AnalyticsTracker analyticsTracker;

    @Inject
    public ServerErrorFactory(RetrofitUtils retrofitUtils, JsonErrorParser jsonErrorParser,
                              ServerXMLErrorParser serverXMLErrorParser, ConnectionManager connectionManager,
                              AnalyticsTracker analyticsTracker) {

        this.retrofitUtils = retrofitUtils;
        this.jsonErrorParser = jsonErrorParser;
        this.serverXMLErrorParser = serverXMLErrorParser;
        this.connectionManager = connectionManager;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Create a {@link ServerError} from an exception {@code e}.
     *
     * @param e the exception the {@link ServerError} is based on
     * @return an instance of {@link ServerError}
     */
    public ServerError create(Throwable e) {

        // Order matters: the specific exception types are tested first, and anything unmatched
        // becomes SERVER_ERROR.
        if (e instanceof HttpServerErrorException) {
            HttpStatus statusCode = ((HttpServerErrorException) e).getStatusCode();
            // Without a status code the error is built from the code alone.
            if (statusCode != null) {
                return new ServerError(statusCode.value(), ErrorCode.SERVER_ERROR);
            }
            return new ServerError(ErrorCode.SERVER_ERROR);
        } else if (e instanceof HttpMessageNotReadableException) {
            // The response could not be read into the expected type.
            return new ServerError(ErrorCode.UNEXPECTED_STATUS_CODE);
        } else if (e instanceof HttpException) {
            // Delegates to the Response overload, so an exception whose response is null or
            // successful yields null here.
            return create(((HttpException) e).response());
        } else if (e instanceof SocketTimeoutException) {
            return new ServerError(ErrorCode.SOCKET_TIMEOUT);
        } else if ((e instanceof UnknownHostException) || (e instanceof ConnectException)) {
            // Unknown host and refused connection share one code; convertToConnectionErrorMsgId
            // later tells offline apart from unreachable.
            return new ServerError(ErrorCode.CONNECTION_ERROR);
        }

        return new ServerError(ErrorCode.SERVER_ERROR);
    }

    /**
     * Create a {@link ServerError} from a {@link retrofit2.Response}.
     * Returns null if {@code response} is null or represents a successful operation, that is, a status
     * code 200-299 (as defined in {@link Response#isSuccessful()}).
     * If there is no error body, returns a {@link ServerError} with status code 503
     * ("service unavailable"). Otherwise the errors are parsed from the JSON errors[] format,
     * then from the XML "service errors" format, and finally from the HTTP status code.
     *
     * @param response
     * @return an instance of {@link ServerError}
     */
    public ServerError create(Response response) {

        // A null response or any 2xx response yields null, not an error.
        if (response != null && !response.isSuccessful()) {
            if (response.errorBody() == null) {
                // With no error body, 503 is reported whatever the real status was.
                return new ServerError(HttpStatus.SERVICE_UNAVAILABLE.value(),
                    ErrorCode.UNEXPECTED_STATUS_CODE);
            } else {

                int statusCode = response.code();
                String responseBody = retrofitUtils.getErrorBody(response);

                // Try the JSON "errors" format first, then the XML "service errors" format.
                try {
                    // parseJSONErrors falls back to the booking format itself. Any failure in
                    // either format, including a booking body with no errors, lands in the catch
                    // below.
                    return parseJSONErrors(response, responseBody);
                } catch (Exception e) {
                    Log.w("ExceptionMapper", "Could not parse the error codes using the \"errors\" JSON format. We'll attempt parsing using the newer \"service errors\" XML format.");
                    ServerError parsedServerError = parseXMLErrors(statusCode, response.message(), responseBody);
                    // The XML parser returns an empty list for an unparseable body, and that sends
                    // us to the status-code mapping.
                    return (parsedServerError == null) ? parseHttpStatusForErrors(response.code()) : parsedServerError;
                }
            }
        }

        return null;
    }

    /**
     * Throwing when there are no errors is what makes the JSON path fail over to XML in
     * create(Response).
     */
    public ServerError create(int statusCode, AppointmentBookingResponse appointmentBookingResponse) throws JSONException {
        if (appointmentBookingResponse == null || appointmentBookingResponse.getErrors() == null
                || appointmentBookingResponse.getErrors().isEmpty()) {
            throw new JSONException("JSON contains no errors. errors[] is empty");
        }

        MSRestErrors errors = new MSRestErrors();
        errors.setAppointment(appointmentBookingResponse.getAppointment());
        errors.setErrors(appointmentBookingResponse.getErrors());
        return new ServerError(statusCode, errors);
    }

    /**
     *
     * @param serverError {@link ServerError}
     * @param connectionErrorMsgId
     * @return
     */
    public int convertToConnectionErrorMsgId(ServerError serverError, int connectionErrorMsgId) {
        // Only the first error code is checked. A null error, or any other code, keeps the
        // caller's default message id.
        if (serverError != null) {
            if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                connectionErrorMsgId = R.string.error_connection_timeout_generic;
            } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                // Without a connection the message says there is no internet; with one, it reports
                // a generic connection error.
                if (connectionManager.hasConnection()) {
                    connectionErrorMsgId = R.string.error_connection_error;
                } else {
                    connectionErrorMsgId = R.string.error_no_internet;
                }
            }
        }
        return connectionErrorMsgId;
    }

    private ServerError parseXMLErrors(int statusCode, String statusPhrase, String responseBody) {
        List<ErrorItem> errors = serverXMLErrorParser.extractErrorItems(responseBody);
        // Null, not an empty error, tells the caller to fall back to the status code.
        if (errors.isEmpty()) {
            return null;
        }
        return new ServerError(statusCode, errors);
    }

    /**
     * Extract the JSON errors[] from {@code callResponse} and return them as a {@link ServerError}.
     */
    private ServerError parseJSONErrors(Response callResponse, String responseBody)
        throws IOException, JSONException {

        try {
            List<String> errorCodes = jsonErrorParser.extractErrorCodes(responseBody);
            ErrorCode errorType = buildErrorCodes(callResponse.code(), errorCodes);
            return new ServerError(callResponse.code(), errorType);
        } catch (Exception e) {
            // Fall back to the appointment booking error format
            CBSLogger.logDebug(TAG, "parseJSONErrors: Error parsing JSON errors: " + e.getMessage());
            // Booking response dates carry milliseconds and no zone, in this exact pattern.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
            AppointmentBookingResponse appointmentBookingResponse = gson
                    .fromJson(responseBody, AppointmentBookingResponse.class);
            return create(callResponse.code(), appointmentBookingResponse);
        }
    }

    /**
     * An empty code list is passed, so a 401 reaching this path always maps to
     * INVALID_CREDENTIALS.
     */
    private ServerError parseHttpStatusForErrors(int statusCode) {
        ErrorCode errorType = buildErrorCodes(statusCode, Collections.<String>emptyList());
        return new ServerError(statusCode, errorType);
    }

    /**
     * Map the response status code and the server error codes to an {@link ErrorCode}.
     *
     * @param statusCode
     * @param errorCode
     * @return
     */
    private ErrorCode buildErrorCodes(int statusCode, List<String> errorCode) {
        // EMAIL_NOT_VERIFIED wins if both codes are present. Any other 401 counts as invalid
        // credentials, and each branch logs an analytics event.
        if (statusCode == HttpStatus.UNAUTHORIZED.value()) {
            if (errorCode.contains(ErrorCode.EMAIL_NOT_VERIFIED.name())) {
                analyticsTracker.logEvent("login_email_not_verified");
                return ErrorCode.EMAIL_NOT_VERIFIED;
            } else if (errorCode.contains(ErrorCode.ACCOUNT_LOCKED.name())) {
                analyticsTracker.logEvent("login_account_locked");
                return ErrorCode.ACCOUNT_LOCKED;
            } else {
                analyticsTracker.logEvent("login_invalid_credentials");
                return ErrorCode.INVALID_CREDENTIALS;
            }
        } else if (statusCode == HttpStatus.FORBIDDEN.value()) {
            // Every 403 maps here, whatever request produced it.
            return ErrorCode.APPOINTMENT_COULD_NOT_BE_CANCELLED;
        } else if (statusCode == HttpStatus.NOT_FOUND.value()) {
            return ErrorCode.NOT_FOUND;
        } else if (statusCode == HttpStatus.NOT_ACCEPTABLE.value()) {
            return ErrorCode.PASSWORD_POLICY_NOT_MET;
        } else if (statusCode == HttpStatus.PRECONDITION_FAILED.value()) {
            return ErrorCode.USER_INELIGIBLE;
        } else if (statusCode == HttpStatus.LOCKED.value()) {
            return ErrorCode.ACCOUNT_LOCKED;
        } else if (statusCode / 100 == HttpStatus.Series.SERVER_ERROR.value()) {
            return ErrorCode.SERVER_ERROR;
        }
        return ErrorCode.UNEXPECTED_STATUS_CODE;
    }
}
