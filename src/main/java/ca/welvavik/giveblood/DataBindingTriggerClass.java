package ca.welvavik.giveblood;

/**
 * Intentionally empty class.
 */
public class DataBindingTriggerClass {
}
