/*
 * Callbacks for a batch download: its start, per-file progress with that file's index, and the
 * collected results.
 */
package com.lzx.network.download;

import java.util.List;

import rxhttp.wrapper.entity.Progress;

public interface DownloadListener {

  void onSubscribe();

  void onComplete(List<DownloadBean> beanList);

  void onProgress(Progress progress, int currentIndex, int totalIndex);

}
