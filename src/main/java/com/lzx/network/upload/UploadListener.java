/*
 * Callbacks for a batch upload: its start, per-file progress with that file's index, and the
 * collected results.
 */
package com.lzx.network.upload;

import java.util.List;

import rxhttp.wrapper.entity.Progress;

public interface UploadListener {

  void onSubscribe();

  void onComplete(List<UploadBean> beanList);

  void onProgress(Progress progress, int currentIndex, int totalIndex);

}
