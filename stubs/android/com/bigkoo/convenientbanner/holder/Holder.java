// Stand-in for com.bigkoo.convenientbanner.holder.Holder, ConvenientBanner's page holder.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes one page's view, then fills it with that page's data.
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
