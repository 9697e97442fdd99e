package com.lzx.base.utils.initialization.inter;

import com.lzx.base.utils.file.bean.FileBean;

import java.util.List;

/**
 * 资源文件响应回调
 */
public abstract class InitializationListener {

    /**
     * 任务开始执行
     */
    public void onSubscribe() {
    }

    /**
     * 任务开始下载
     */
    public void onSubscribeDownload(List<FileBean> fileBeans) {
    }

    /**
     * 任务结束后回调
     */
    public void onFinally() {
    }

    /**
     * 任务执行过程中异常
     */
    public void onError(String msg) {
    }

    /**
     * 文件下载过程中异常
     */
    public void onErrorDownload(String msg) {
    }
}
