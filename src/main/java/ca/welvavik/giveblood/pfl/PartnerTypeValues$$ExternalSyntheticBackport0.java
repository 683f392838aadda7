/*
 * Declares an empty final class with no fields or methods.
 */
package ca.welvavik.giveblood.pfl;

public final class PartnerTypeValues$$ExternalSyntheticBackport0 {
}
