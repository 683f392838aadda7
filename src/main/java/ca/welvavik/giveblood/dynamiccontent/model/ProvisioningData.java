/*
 * Carries the endpoints and flags that point the app at its servers, filled either by Gson from a
 * JSON payload or by the full constructor. Field names double as JSON keys, except
 * configParameters, which is read from "configParams". Gson uses the no-argument constructor, so
 * updateRequired is false unless the payload sets it, and any other absent field stays null. Only
 * clientTransactionId, dynamicContentUrl, qpassUrl and configParameters have setters, so the rest
 * are fixed once the object is built.
 */
package ca.welvavik.giveblood.dynamiccontent.model;

import com.google.gson.annotations.SerializedName;

/**
 * Settings used to provision/reconfigure the app.
 */
public class ProvisioningData {

    private boolean updateRequired;

    private String restUrl;
    private String restOAuthUrl;
    private String tokenServerUrl;
    private String microserviceRootUrl;
    private String dynamicContentUrl;
    private String storeUrl;
    private String clientTransactionId;
    /**
     * Has no setter and is not a parameter of the full constructor, so only deserialization sets
     * it; it is null for objects built in code.
     */
    private String variant;
    private String qpassUrl;


    /**
     * The JSON key differs from the field name. The full constructor leaves this null, so callers
     * must check it before using ConfigParameters' fallback getters.
     */
    @SerializedName("configParams")
    private ConfigParameters configParameters;

    // empty constructor required to support GSON
    public ProvisioningData() {
        // Matches the default for a boolean field, but makes explicit that a payload without
        // updateRequired means no update is needed.
        this.updateRequired = false;
    }

    /**
     * updaterequired comes second to last and qPassAppUrl last; with seven String parameters
     * before it, swapping two URLs would still compile, so call sites need care.
     */
    public ProvisioningData(String restUrl,
                            String restOAuthUrl,
                            String tokenServerUrl,
                            String microserviceRootUrl,
                            String dynamicContentUrl,
                            String storeUrl,
                            String clientTransactionId,
                            boolean updaterequired, String qPassAppUrl) {

        this.restUrl = restUrl;
        this.restOAuthUrl = restOAuthUrl;
        this.tokenServerUrl = tokenServerUrl;
        this.microserviceRootUrl = microserviceRootUrl;
        this.dynamicContentUrl = dynamicContentUrl;
        this.storeUrl = storeUrl;
        this.clientTransactionId = clientTransactionId;
        this.updateRequired = updaterequired;
        this.qpassUrl = qPassAppUrl;
    }

    /**
     * Can be changed after provisioning so that later requests carry a new transaction id without
     * rebuilding the object.
     */
    public void setClientTransactionId(String clientTransactionId) {
        this.clientTransactionId = clientTransactionId;
    }

    public String getClientTransactionId() {
        return this.clientTransactionId;
    }

    public String getDynamicContentUrl() {
        return dynamicContentUrl;
    }

    public void setDynamicContentUrl(String dynamicContentUrl) {
        this.dynamicContentUrl = dynamicContentUrl;
    }

    public String getRestUrl() {
        return restUrl;
    }

    public String getRestOAuthUrl() {
        return restOAuthUrl;
    }

    public String getTokenServerUrl() {
        return tokenServerUrl;
    }

    public String getMicroserviceRootUrl() {
        return microserviceRootUrl;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public boolean isUpdateRequired() {
        return updateRequired;
    }

    public String getVariant() {
        return variant;
    }


    public String getQpassUrl() {
        return qpassUrl;
    }

    public void setQpassUrl(String qpassUrl) {
        this.qpassUrl = qpassUrl;
    }

    public ConfigParameters getConfigParameters() {
        return configParameters;
    }

    public void setConfigParameters(ConfigParameters configParameters) {
        this.configParameters = configParameters;
    }

    /**
     * Lists every field except configParameters, so its values and their defaults never show up in
     * these logs.
     */
    @Override
    public String toString() {
        return "ProvisioningData{" +
                "updateRequired=" + updateRequired +
                ", restUrl='" + restUrl + '\'' +
                ", restOAuthUrl='" + restOAuthUrl + '\'' +
                ", tokenServerUrl='" + tokenServerUrl + '\'' +
                ", microserviceRootUrl='" + microserviceRootUrl + '\'' +
                ", dynamicContentUrl='" + dynamicContentUrl + '\'' +
                ", storeUrl='" + storeUrl + '\'' +
                ", clientTransactionId='" + clientTransactionId + '\'' +
                ", variant='" + variant + '\'' +
                ", qpassUrl='" + qpassUrl + '\'' +
                '}';
    }
}
