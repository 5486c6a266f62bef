package org.ralvoto.uihelper.appinfo;

/**
 * Called back by the UI helper; an install that has completed opens the guide.
 */
public interface UiHelperCallback {

    void openGuide();

    default void onInstallComplete() {
        openGuide();
    }
}
