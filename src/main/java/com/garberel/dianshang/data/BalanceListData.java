/*
 * Adds the balance text to one page of BalanceListBean records. The list and the paging flag come
 * from BaseDataMolder.
 */
package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.BalanceListBean;

/**
 * One page of the balance records, with the balance itself.
 */
public class BalanceListData extends BaseDataMolder<BalanceListBean> {

    private String balance;

    public String getBalance() {
        return balance;
    }
}
