/*
 * Keeps error codes, each with channels that hold localized messages, and resolves them to display
 * text. processErrorMessageRestList rebuilds the list from flat rows of code, channel, language
 * and content, sorted by code. getErrorMessage then looks up a code, falling back to CTCHALL, then
 * to the default channel through Error.getChannelWithFallback, and finally to the app's generic
 * unknown-error string.
 */
package ca.welvavik.giveblood.model;

import android.content.Context;
import android.util.Log;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class ErrorCatalog implements Serializable {

    // Catch-all error code used when no entry exists for the requested code
    public static final String CTCHALL = "CTCHALL";

    private String lastModified;
    private List<Error> errors = new ArrayList<>();

    @Inject
    public ErrorCatalog() {
        // A fresh catalog holds no errors, so isEmpty is true until processErrorMessageRestList
        // gets at least one row.
        this.lastModified = DateUtils.EPOCH.toString();
    }

    public ErrorCatalog(List<Error> errors, String lastModified) {
        this.errors = errors;
        this.lastModified = lastModified;
    }

    /**
     * Replaces the stored list rather than merging into it, leaves it untouched when the input is
     * empty, and does not change lastModified. Example: rows (E1, mobile, ca_en), (E1, mobile,
     * ca_fr) and (E1, web, ca_en) give one Error E1 with a mobile channel of two messages and a
     * web channel of one.
     */
    public void processErrorMessageRestList(List<ErrorMessageRest> errorMessageRestList) {
        Map<String, Error> errorMap = new HashMap<>();
        Map<String, Channel> channelMap = new HashMap<>();
        for (ErrorMessageRest errorMessageRest : errorMessageRestList) {
            Error error;
            if (errorMap.containsKey(errorMessageRest.getCode())) {
                error = errorMap.get(errorMessageRest.getCode());
            } else {
                error = new Error();
                error.setCode(errorMessageRest.getCode());
                error.setChannels(new ArrayList<>());
                errorMap.put(error.getCode(), error);
            }

            // The key joins code and channel so that the same channel name under two codes gets
            // separate Channel objects.
            String errorChannelKey = error.getCode() + "_" + errorMessageRest.getChannel();

            Channel channel;
            if (channelMap.containsKey(errorChannelKey)) {
                channel = channelMap.get(errorChannelKey);
            } else {
                channel = new Channel();
                channel.setName(errorMessageRest.getChannel());
                channel.setMessages(new ArrayList<>());
                error.getChannels().add(channel);
                channelMap.put(errorChannelKey, channel);
            }

            Message message = new Message(
                    errorMessageRest.getLanguage(),
                    errorMessageRest.getContent(),
                    errorMessageRest.getLastModified()
            );
            channel.getMessages().add(message);
        }

        if (!errorMap.isEmpty()) {
            List<Error> sortedErrors = new ArrayList<>(errorMap.values());
            // Error ordering compares codes with String.compareTo, so this sort is case-sensitive
            // even though getError matches case-insensitively.
            Collections.sort(sortedErrors);
            this.errors = sortedErrors;
        }
    }

    public String getErrorMessage(String code, String channel, String language, Context context) {
        // Read before the try, so a null context throws here instead of falling back.
        String defaultErrorMessage = context.getResources().getString(R.string.error_unknown_error);
        try {
            Error error = getError(code);
            if (error == null) {
                error = getError(CTCHALL);
            }

            // A null anywhere on this chain, such as no matching code and no CTCHALL entry, no
            // channel, or a null message, surfaces as NullPointerException and is caught below.
            return error.getChannelWithFallback(channel).getMessage(language).getContent();
        } catch (NullPointerException e) {
            Log.w("ErrorCatalog", "Could not get the error message for error code " +
                    "\"" + code + "\", channel \"" + channel + "\", and language " +
                    "\"" + language + ".\" Falling back to a generic error message.");
            return defaultErrorMessage;
        }
    }

    public String getErrorMessage(String code, Context context) {
        String language;
        if (LocaleUtil.isFrench(context)) {
            language = "ca_fr";
        } else {
            language = "ca_en";
        }

        // Always asks the mobile channel, with ca_fr for a French locale and ca_en otherwise.
        return getErrorMessage(code, "mobile", language, context);
    }

    public boolean isEmpty() {
        return errors.isEmpty();
    }

    protected Error getError(String errorCode) {
        for (Error error : errors) {
            // Matches case-insensitively and returns the first hit; a null errorCode never
            // matches, which sends getErrorMessage on to CTCHALL.
            if (error.getCode().equalsIgnoreCase(errorCode)) {
                return error;
            }
        }
        return null;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ErrorCatalog that = (ErrorCatalog) o;
        // Catalogs with the same errors but different lastModified values are not equal.
        if (!Objects.equals(lastModified, that.lastModified)) {
            return false;
        }
        return Objects.equals(errors, that.errors);
    }

    @Override
    public String toString() {
        return "ErrorCatalog{" +
                "lastModified=" + lastModified +
                ", errors=" + errors +
                '}';
    }
}
