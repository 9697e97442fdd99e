/*
 * Builds an Authorization header value from a login token by capitalising the token type's first
 * letter, so type "bearer" gives "Bearer <token>". A null bean gives "".
 */
package com.lzx.base.utils;

import com.lzx.base.module.user.bean.LoginTokenBean;

public class AuthorizationUtils {

    public static String getHeaderAuthorization(LoginTokenBean loginTokenBean) {
        if (loginTokenBean != null)
            return Character.toUpperCase(loginTokenBean.getToken_type().charAt(0)) + loginTokenBean.getToken_type().substring(1) + " " + loginTokenBean.getAccess_token();
        return "";
    }

}
