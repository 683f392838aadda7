/*
 * Holds a donor's navigation preference: the chosen NavigationAppValues constant and whether to
 * ask every time. It also maps that constant to the Android package name that the bottom sheet
 * checks for.
 */
package ca.welvavik.giveblood.directions;

import ca.welvavik.giveblood.utils.StringUtils;

public class MapAppConfig {

    @NavigationAppValues.AppointmentTypeValuesDef
    private String defaultMapsApp;
    /**
     * Boxed type: it starts as false, but a null passed to the setter is returned as null by
     * isAskEverytime.
     */
    private Boolean askEverytime = false;

    public String getDefaultMapsApp() {
        return defaultMapsApp;
    }

    public void setDefaultMapsApp(String defaultMapsApp) {
        this.defaultMapsApp = defaultMapsApp;
    }

    /**
     * A blank or unrecognised value yields an empty string, never null; for example, WAZE yields
     * "com.waze".
     */
    public String getPackageName() {
        if (StringUtils.isBlank(defaultMapsApp)) {
            return "";
        }

        switch (defaultMapsApp) {
            case NavigationAppValues.GOOGLE_MAPS:
                return "com.google.android.apps.maps";
            case NavigationAppValues.WAZE:
                return "com.waze";
            case NavigationAppValues.HERE_WEGO:
                return "com.here.app.maps";
            default:
                return "";
        }
    }

    public Boolean isAskEverytime() {
        return askEverytime;
    }

    public void setAskEverytime(Boolean askEverytime) {
        this.askEverytime = askEverytime;
    }

    @Override
    public String toString() {
        return "MapAppConfig{" +
                "defaultMapsApp='" + defaultMapsApp + '\'' +
                ", askEverytime=" + askEverytime +
                '}';
    }
}
