/*
 * Defines the two possible answers, YES and NO, as enum constants.
 */
package ca.welvavik.giveblood.quiz

enum class ANSWERS {
    YES,
    NO
}
