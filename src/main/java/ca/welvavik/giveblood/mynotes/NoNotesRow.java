/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package ca.welvavik.giveblood.mynotes;

public class NoNotesRow
{
}
