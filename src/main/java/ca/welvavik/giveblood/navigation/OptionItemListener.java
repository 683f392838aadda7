/*
 * Single-method callback that receives the selected OptionItem.
 */
package ca.welvavik.giveblood.navigation;

public interface OptionItemListener
{
	void onOptionItemSelected(OptionItem menuItem);
}
