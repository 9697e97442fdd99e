/*
 * Builds the fixed list of roles offered when a user is added or edited offline. Each RoleBean
 * copies one RoleEnum's title and type, and callers read them back through the getters.
 */
package com.lzx.base.module.user.utils;

import com.lzx.base.conifg.RoleEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线用户可选角色
 */
public class RoleUtils {

    /**
     * 离线添加/编辑用户时可选的角色：管理员和普通用户（超级管理员不可选）
     */
    public static List<RoleBean> getMoodList() {
        // A new list is built on every call, so callers may change it freely. The order is fixed:
        // index 0 is ADMIN and index 1 is ORDINARY_USERS.
        List<RoleBean> list = new ArrayList<>();
        list.add(new RoleBean(RoleEnum.ADMIN.getTitle(), RoleEnum.ADMIN.getType()));
        list.add(new RoleBean(RoleEnum.ORDINARY_USERS.getTitle(), RoleEnum.ORDINARY_USERS.getType()));
        return list;
    }

    public static class RoleBean {

        private String title;

        /**
         * Same value as RoleEnum.getType(); a primitive so roles can be compared with ==.
         */
        private int type;

        public RoleBean(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
