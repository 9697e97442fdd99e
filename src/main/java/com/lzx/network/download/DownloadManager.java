/*
 * Downloads one or more URLs concurrently with RxHttp, saving each to a file named by an HMAC-MD5
 * of its URL, under an internal or external app directory chosen by a flag. Each download runs on
 * the io scheduler and is observed on the main thread. Every URL, whether it succeeded or failed,
 * adds a DownloadBean to one list, and the listener receives that list on completion.
 */
package com.lzx.network.download;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class DownloadManager {

  /**
   * generateLocalAddress reads this for each URL, so a change affects only downloads started
   * afterwards.
   */
  private Boolean isInternal = true;

  private static volatile DownloadManager singleton = null;

  private DownloadManager() {}

  /**
   * 对外唯一的接口
   *
   * @return DownloadManager.
   */
  public static DownloadManager getInstance() {
    // Double-checked locking: the inner check stops two racing threads from both creating an
    // instance, and volatile publishes it.
    if (null == singleton) {
      synchronized (DownloadManager.class) {
        if (null == singleton) {
          singleton = new DownloadManager();
        }
      }
    }
    return singleton;
  }

  public void download(String url, LifecycleOwner lifecycleOwner, DownloadListener downloadListener) {
    download(Collections.singletonList(url), lifecycleOwner, downloadListener);
  }

  public void download(List<String> downloadList, LifecycleOwner lifecycleOwner, DownloadListener downloadListener) {
    // Shared by all downloads in this call; entries arrive in finishing order, not input order,
    // because flatMap merges downloads as they complete.
    List<DownloadBean> beanList = new ArrayList<>();
    Observable
        .fromIterable(downloadList)
        .flatMap(url -> RxHttp
            .get(url)
            .toDownloadObservable(generateLocalAddress(url))
            .onMainProgress(progress -> {
              // indexOf returns the first match, so repeated URLs all report the first one's
              // index.
              int currentIndex = downloadList.indexOf(url);
              downloadListener.onProgress(progress, currentIndex, downloadList.size());
            })
            .doOnNext(filePath -> {
              DownloadBean downloadBean = new DownloadBean(filePath, url, true);
              beanList.add(downloadBean);
            })
            .onErrorReturn(throwable -> {
              DownloadBean downloadBean = new DownloadBean(null, url, false);
              beanList.add(downloadBean);
              return throwable.getMessage();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        )
        .doOnSubscribe(disposable -> downloadListener.onSubscribe())
        .doOnComplete(() -> downloadListener.onComplete(beanList))
        .doOnError(throwable -> Log.e("DownloadManager", "下载失败:" + throwable.getMessage()))
        .as(RxLife.as(lifecycleOwner))
        .subscribe();
  }

  public void setIsInternal(Boolean inte) {
    isInternal = inte;
  }

  /**
   * The same URL always maps to the same path, keyed by the directory name; for example, a URL
   * ending in a.mp3 becomes <app dir>/lzx/<hmac>.mp3.
   */
  public String generateLocalAddress(String url) {
    String directoryName = "lzx";
    String fileName = "/" + EncryptUtils.encryptHmacMD5ToString(url, directoryName);
    String suffixStr = "." + FileUtils.getFileExtension(url);
    if (isInternal) {
      return PathUtils.getInternalAppDataPath() + "/" + directoryName + fileName + suffixStr;
    } else {
      return PathUtils.getExternalAppFilesPath() + "/" + directoryName + fileName + suffixStr;
    }
  }
}
