/*
 * Wraps each UserDao call in an Observable. Nothing touches the database until someone subscribes;
 * the work then runs on the io scheduler and results arrive on the Android main thread. The class
 * keeps no state apart from the singleton, which uses double-checked locking on a volatile field
 * so every thread sees one fully constructed instance.
 */
package com.lzx.base.module.user.offline;

import com.lzx.base.database.AppDatabase;
import com.lzx.base.module.user.bean.LoginUserInfoBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 离线用户管理：本地表 users（UserDao）的增删改查。每个方法在 io 线程执行，结果回到主线程。
 */
public class RoomManage {

    private volatile static RoomManage singleton = null;

    public static RoomManage getInstance() {
        if (singleton == null) {
            synchronized (RoomManage.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (singleton == null) {
                    singleton = new RoomManage();
                }
            }
        }
        return singleton;
    }

    /**
     * 按账号查询用户，不存在时以错误结束
     */
    public Observable<LoginUserInfoBean.EmployeesBean> getUserAccount(String account) {
        return Observable.<LoginUserInfoBean.EmployeesBean>create(emitter -> {
            LoginUserInfoBean.EmployeesBean bean = AppDatabase.getAppDatabase().daoUser().getUser(account);
            if (bean != null) {
                emitter.onNext(bean);
                emitter.onComplete();
            } else {
                // Subscribers must supply an error handler. In RxJava 2, a missing one sends this
                // error to RxJavaPlugins as an OnErrorNotImplementedException.
                emitter.onError(new Throwable("用户不存在"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询全部用户（不含 role 为 0 的用户）
     */
    public Observable<List<LoginUserInfoBean.EmployeesBean>> getAllUser() {
        return Observable.<List<LoginUserInfoBean.EmployeesBean>>create(emitter -> {
            emitter.onNext(AppDatabase.getAppDatabase().daoUser().getAllUser());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 账号是否已存在
     */
    public Observable<Boolean> isExistByAccount(String account) {
        return Observable.<Boolean>create(emitter -> {
            // Boolean.TRUE.equals turns a null DAO result into false instead of throwing while
            // unboxing.
            emitter.onNext(Boolean.TRUE.equals(AppDatabase.getAppDatabase().daoUser().isExistByAccount(account)));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 新增用户，发出新行的 id；未设置创建时间时取当前时间
     */
    public Observable<Long> insertUser(LoginUserInfoBean.EmployeesBean bean) {
        return Observable.<Long>create(emitter -> {
            // This changes the caller's own bean, so that object shows the stamped time once the
            // subscription has run.
            if (bean.createTime == null) {
                bean.createTime = System.currentTimeMillis();
            }
            Long id = AppDatabase.getAppDatabase().daoUser().insert(bean);
            // A null or non-positive row id counts as failure. Room returns -1 when an insert is
            // ignored on conflict.
            if (id != null && id > 0) {
                emitter.onNext(id);
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable("添加用户失败"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按 id 更新用户，发出更新的行数；保留原有的创建时间
     */
    public Observable<Integer> updateUser(LoginUserInfoBean.EmployeesBean bean) {
        return Observable.<Integer>create(emitter -> {
            if (bean.createTime == null) {
                // The lookup is by account, so the old time is kept only when that account's row
                // has the same id. For example, with bean id 5: a stored row for the account with
                // id 5 keeps its time, while a stored row with id 7, or no row, gets the current
                // time.
                LoginUserInfoBean.EmployeesBean old = AppDatabase.getAppDatabase().daoUser().getUser(bean.account);
                bean.createTime = old != null && old.id == bean.id ? old.createTime : System.currentTimeMillis();
            }
            // Emits the number of changed rows. A count of 0 means no row had this id, and it
            // arrives as a normal result, not an error.
            emitter.onNext(AppDatabase.getAppDatabase().daoUser().update(bean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除用户（按其 id），发出删除的行数
     */
    public Observable<Integer> deleteUserByAccount(LoginUserInfoBean.EmployeesBean bean) {
        return Observable.<Integer>create(emitter -> {
            // Emits whatever count the DAO returns. A count of 0 arrives as a normal result, not
            // an error.
            emitter.onNext(AppDatabase.getAppDatabase().daoUser().delete(bean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
