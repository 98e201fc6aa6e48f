/*
 * Declares a pager adapter whose subclasses must report a real item count and map each pager
 * position through getRealPosition.
 */
package com.dl.weijijia.view;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RealPagerAdapterImp extends PagerAdapter {

    public abstract int getRealCount();

    public abstract int getRealPosition(int position);
}
