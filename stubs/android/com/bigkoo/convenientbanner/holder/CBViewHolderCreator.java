// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator, ConvenientBanner's holder creator.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new page holder (a Holder) for each banner page.
 */
public interface CBViewHolderCreator {

    Object createHolder();
}
