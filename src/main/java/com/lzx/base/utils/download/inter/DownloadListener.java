/*
 * Base class for download callbacks; every hook is a no-op, so a subclass overrides only the
 * events it needs.
 */
package com.lzx.base.utils.download.inter;

import com.lzx.base.utils.file.bean.FileBean;

import rxhttp.wrapper.entity.Progress;

public abstract class DownloadListener {

    public void onProgress(Progress<String> stringProgress) {
    }

    public void onSubscribe(FileBean fileBean) {
    }

    public void onError(FileBean fileBean) {
    }

    public void onFinally(FileBean fileBean) {
    }
}
