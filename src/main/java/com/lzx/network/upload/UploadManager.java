/*
 * Uploads one or more files to a single address as multipart form posts, each under the field name
 * "file", running them concurrently. Each upload runs on the io scheduler and is observed on the
 * main thread. On success the JSON reply is read for data.fileUrl. A failure records the file with
 * a null URL. The listener receives the list of UploadBeans once every upload has finished, and
 * RxLife ties the subscription to the given LifecycleOwner.
 */
package com.lzx.network.upload;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class UploadManager {

  private static volatile UploadManager singleton = null;

  private UploadManager() {
  }

  /**
   * 对外唯一的接口
   *
   * @return UploadManager.
   */
  public static UploadManager getInstance() {
    // Double-checked locking over the volatile field, so only one instance is created.
    if (null == singleton) {
      synchronized (UploadManager.class) {
        if (null == singleton) {
          singleton = new UploadManager();
        }
      }
    }
    return singleton;
  }

  public void upload(String address, File uploadFile, LifecycleOwner lifecycleOwner, UploadListener uploadListener) {
    upload(address, Collections.singletonList(uploadFile), lifecycleOwner, uploadListener);
  }

  public void upload(String address, List<File> uploadList, LifecycleOwner lifecycleOwner, UploadListener uploadListener) {
    // Filled by all uploads in this call, in finishing order rather than input order.
    List<UploadBean> beanList = new ArrayList<>();
    Observable
        .fromIterable(uploadList)
        .flatMap(file -> RxHttp
            .postForm(address)
            .addFile("file", file)
            .toObservableString()
            .onMainProgress(progress -> {
              // indexOf returns the first match, so a file listed twice reports the first one's
              // index.
              int currentIndex = uploadList.indexOf(file);
              uploadListener.onProgress(progress, currentIndex, uploadList.size());
            })
            .doOnNext(s -> {
              // A reply lacking data or fileUrl throws here, and onErrorReturn below then records
              // that file as failed.
              JSONObject object = new JSONObject(s);
              JSONObject data = object.getJSONObject("data");
              UploadBean uploadBean = new UploadBean(file.getPath(), data.getString("fileUrl"), true);
              beanList.add(uploadBean);
            })
            .onErrorReturn(throwable -> {
              // Concatenating with "" uses File.toString, which gives the path; returning the
              // message keeps the other uploads running.
              UploadBean uploadBean = new UploadBean(file + "", null, false);
              beanList.add(uploadBean);
              return throwable.getMessage();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        )
        .doOnSubscribe(disposable -> uploadListener.onSubscribe())
        .doOnComplete(() -> uploadListener.onComplete(beanList))
        .as(RxLife.as(lifecycleOwner))
        .subscribe();
  }
}
