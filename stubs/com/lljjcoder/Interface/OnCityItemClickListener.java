// Stand-in for the JD-style city picker's OnCityItemClickListener (liji.library.dev:citypickerview), which no registry serves.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Told the outcome of the city picker. Both methods do nothing here; a subclass overrides the
 * ones it needs.
 */
public abstract class OnCityItemClickListener {

    /**
     * Called once a district has been picked, with the province and city it lies in.
     */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /**
     * Called when the picker is closed without a pick.
     */
    public void onCancel() {
    }
}
