package app.sales.screens;

import app.graphics.AppColor;
import app.theme.IconType;

/**
 * Shared view of a menu entry, implemented by NativeMenuItem and WebMenuItem.
 */
public interface MenuItem {

    String getKey();

    String getTitle();

    String getSubtitle();

    IconType getIcon();

    AppColor getDestination();

}
