/*
 * Two callbacks an implementer provides: move to the next screen, or go home.
 */
package ca.welvavik.giveblood.welcome;

public interface OnProceedToNextScreenListener {
    void gotoNextScreen();

    void goHome();
}
