/*
 * Holds remote settings that Gson fills from dotted JSON keys, with getters that fall back when a
 * value is blank. Each URL getter tests its field with StringUtils.isBlank and, if the test
 * passes, writes the default into the field before returning it. The fallback therefore sticks for
 * the life of the object, and later calls return the stored default. The wallet flag is not
 * written back; it is worked out again on each call.
 */
package ca.welvavik.giveblood.dynamiccontent.model;

import ca.welvavik.giveblood.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Configurable settings, with default values used when a setting is blank.
 */
public class ConfigParameters {

    /**
     * Compared without regard to case, so the JSON may send "true", "TRUE" or "True".
     */
    private static final String TRUE = "true";

    @SerializedName("donor.privacy.notice.url.en")
    private String donorPrivacyNoticeUrlEn;
    @SerializedName("donor.privacy.notice.url.fr")
    private String donorPrivacyNoticeUrlFr;

    @SerializedName("privacy.statement.url.en")
    private String privacyStatementUrlEn;
    @SerializedName("privacy.statement.url.fr")
    private String privacyStatementUrlFr;

    /**
     * Kept as text rather than a boolean, so a malformed value cannot break deserialization of the
     * whole object; getGoogleWalletEnabled reads it.
     */
    @SerializedName("google.wallet.enabled")
    private String googleWalletEnabled;

    public String getDonorPrivacyNoticeUrlEn() {
        if (StringUtils.isBlank(donorPrivacyNoticeUrlEn)) {
            // Overwrites the field, so toString-style dumps or later serialization of this object
            // would show the default as if the server had sent it.
            donorPrivacyNoticeUrlEn = "https://www.welvavik.ca/sites/default/files/IM-00078.pdf";
        }
        return donorPrivacyNoticeUrlEn;
    }

    public String getDonorPrivacyNoticeUrlFr() {
        if (StringUtils.isBlank(donorPrivacyNoticeUrlFr)) {
            donorPrivacyNoticeUrlFr = "https://www.welvavik.ca/sites/default/files/IM-00087.pdf";
        }
        return donorPrivacyNoticeUrlFr;
    }

    public String getPrivacyStatementUrlEn() {
        if (StringUtils.isBlank(privacyStatementUrlEn)) {
            privacyStatementUrlEn = "https://www.welvavik.ca/sites/default/files/Web_Privacy_Statement_2020-09-09_EN.pdf";
        }
        return privacyStatementUrlEn;
    }

    public String getPrivacyStatementUrlFr() {
        if (StringUtils.isBlank(privacyStatementUrlFr)) {
            privacyStatementUrlFr = "https://www.welvavik.ca/sites/default/files/Web_Privacy_Statement_2020-09-09_FR.pdf";
        }
        return privacyStatementUrlFr;
    }

    /**
     * Gives true only for a case-insensitive "true": "TRUE" gives true, while "yes", "1" or a
     * blank value give false.
     */
    public boolean getGoogleWalletEnabled() {
        if (StringUtils.isBlank(googleWalletEnabled)) {
            return false;
        } else {
            return googleWalletEnabled.equalsIgnoreCase(TRUE);
        }
    }
}
