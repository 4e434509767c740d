/*
 * Butter Knife view binder for HousingRentalActivity: bind forwards to bindActivity, which returns
 * a new HousingRentalBinding built from the activity, finder and source object as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HousingRentalActivity_ViewBinder implements ViewBinder<HousingRentalActivity> {
    @Override
    public Unbinder bind(Finder paramFinder, HousingRentalActivity paramActivity, Object paramObject) {
        return bindActivity(paramFinder, paramActivity, paramObject);
    }

    public Unbinder bindActivity(Finder paramFinder, HousingRentalActivity paramActivity,
                                 Object paramObject) {
        return new HousingRentalBinding<>(paramActivity, paramFinder, paramObject);
    }
}
