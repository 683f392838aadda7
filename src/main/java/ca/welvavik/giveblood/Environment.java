/*
 * Enumerates three environment names, PROD, QA and DEV, as constants.
 */
package ca.welvavik.giveblood;

public enum Environment {
    PROD,
    QA,
    DEV
}
