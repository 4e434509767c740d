// Stand-in for com.bigkoo.convenientbanner.listener.a_2, ConvenientBanner's page click listener.
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position of a tapped page.
 */
public interface a_2 {

    void a(int position);
}
