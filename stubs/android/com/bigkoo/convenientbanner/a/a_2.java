// Stand-in for com.bigkoo.convenientbanner.a.a_2, ConvenientBanner's holder creator.
package com.bigkoo.convenientbanner.a;

/**
 * Makes a new page holder (a b_2) for each banner page.
 */
public interface a_2 {

    Object a();
}
