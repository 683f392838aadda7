/*
 * Pairs a criterion's displayed number label with its text.
 */
package ca.welvavik.giveblood.quiz

data class EligibilityCriteria (val criteriaNumber: String, val criteriaDetails: String)
