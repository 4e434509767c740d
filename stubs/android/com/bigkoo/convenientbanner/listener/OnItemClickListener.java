// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener, ConvenientBanner's page click listener.
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position of a tapped page.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
