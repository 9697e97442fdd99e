/*
 * Data access for ActivationBean: the BaseDao writes plus a lookup by eqCode.
 */
package com.lzx.base.utils.activation.dao;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.activation.bean.ActivationBean;

public interface ActivationDao extends BaseDao<ActivationBean> {
    ActivationBean getActivationBean(String eqCode);
}
