/*
 * Working replacement for MagicIndicator (not served by any registry):
 * supplies CommonNavigator with its title count, title views and (optional) indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null: no indicator is drawn. */
    public abstract IPagerIndicator getIndicator(Context context);
}
