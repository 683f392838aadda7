package ca.welvavik.giveblood.applicationdata;

/**
 * The keys from the catalog that are used directly in code.
 * Do not put all keys in here, just the keys that you want to test for.
 * So far we have:
 *     EMAIL_ALREADY_VERIFIED = "activation.already.completed".
 */
public final class ErrorCatalogKeys {

    /**
     * Must match the catalog key exactly, because lookups compare the string as it is.
     */
    public static final String EMAIL_ALREADY_VERIFIED = "activation.already.completed";
}
