/*
 * Maps an OAuth 2.0 token response from JSON through Gson, holding the access and refresh tokens,
 * the token type, the lifetime and the scope. Instances compare by all five fields.
 */
package ca.welvavik.giveblood.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class OAuthToken implements Serializable {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * A count of seconds measured from when the response was issued, not an absolute time. Nothing
     * here records that moment, so code that tracks expiry must note the time of receipt itself.
     * It is a boxed Integer, so a response without expires_in yields null rather than 0.
     */
    @SerializedName("expires_in")
    private Integer expiresInSeconds;
    @SerializedName("scope")
    private String scope;

    public OAuthToken() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Integer getExpiresInSeconds() {
        return expiresInSeconds;
    }

    public void setExpiresInSeconds(Integer expiresInSeconds) {
        this.expiresInSeconds = expiresInSeconds;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Tokens are equal only when every field matches, so a refreshed token with a new access
        // token or lifetime compares unequal to the old one.
        OAuthToken that = (OAuthToken) o;
        return Objects.equals(accessToken, that.accessToken) &&
                Objects.equals(tokenType, that.tokenType) &&
                Objects.equals(refreshToken, that.refreshToken) &&
                Objects.equals(expiresInSeconds, that.expiresInSeconds) &&
                Objects.equals(scope, that.scope);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, tokenType, refreshToken, expiresInSeconds, scope);
    }

}
