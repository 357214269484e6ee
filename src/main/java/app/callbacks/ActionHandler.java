/*
 * Lets a caller receive one of three labelled actions, each through its own method.
 */
package app.callbacks;

public interface ActionHandler {
    void onFirstAction(String label);

    void onSecondAction(String label);

    void onThirdAction(String label);
}
