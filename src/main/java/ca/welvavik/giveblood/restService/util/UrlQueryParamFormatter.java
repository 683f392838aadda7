/*
 * Builds an optional query fragment, empty when StringUtils treats the value as null or empty.
 */
package ca.welvavik.giveblood.restService.util;

import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

public class UrlQueryParamFormatter {

    @Inject
    public UrlQueryParamFormatter() {
    }

    public String getQueryString(String key, String value) {
        String str = "";
        if (!StringUtils.isNullOrEmpty(value)) {
            // Key "id" with value "7" gives "&id={7}".
            str = "&" + key + "={" + value + "}";
        }
        return str;
    }
}
