/*
 * Receives network indicator values: visibility, Wi-Fi and mobile icon ints with content
 * descriptions, plus the airplane-mode flag. Each implementer decides how to show them.
 */
package mobi.ralvoto.locker.statusbar;

public interface NetworkIndicators {
    void setWifiIndicators(boolean visible, int strengthIcon, int activityIcon,
                           String contentDescription);

    void setMobileDataIndicators(boolean visible, int strengthIcon,
                                 int typeIcon, int roamIcon, String description,
                                 String typeContentDescription);

    void setIsAirplaneMode(boolean isAirplaneMode);
}
