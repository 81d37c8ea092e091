/*
 * A read-only answer: the account id has a getter and no setter, so app code never changes it.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * Answer to sending a new bank card; the account id it carries is needed by the later validation
 * call.
 */
public class AddBankBean extends BaseBean {

    private String userBankAccountId;

    public String getUserBankAccountId() {
        return userBankAccountId;
    }
}
