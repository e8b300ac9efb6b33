/*
 * Common read-only shape of a menu entry, implemented here by NativeMenuItem and WebMenuItem.
 */
package app.sales.screens;

import androidx.compose.ui.graphics.Color;
import app.theme.IconType;

public interface MenuItem {

    String getKey();

    String getTitle();

    String getSubtitle();

    IconType getIcon();

    Color getAccent();

}
