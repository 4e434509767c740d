// Stand-in for com.bigkoo.convenientbanner.a.b_2, ConvenientBanner's page holder.
package com.bigkoo.convenientbanner.a;

import android.content.Context;
import android.view.View;

/**
 * Makes one page's view, then fills it with that page's data.
 */
public interface b_2<T> {

    View a(Context context);

    void a(Context context, int position, T data);
}
