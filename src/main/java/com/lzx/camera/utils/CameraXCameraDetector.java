/*
 * Builds an RxJava Observable that waits for the process-wide CameraX provider on an IO thread,
 * collects the distinct lens-facing values of the available cameras, and delivers them on the main
 * thread. Nothing runs until the Observable is subscribed, and each subscription repeats the
 * lookup.
 */
package com.lzx.camera.utils;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 检测CameraX可用的摄像头，少于两个时回调错误
 */
public class CameraXCameraDetector {

    public Observable<List<Integer>> detectCameras(Context context) {

        Long mobile = System.currentTimeMillis();
        return Observable.create((ObservableOnSubscribe<List<Integer>>) emitter -> {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
            // get() blocks until the provider is ready, which is why the work is subscribed on
            // Schedulers.io(). If the future fails, the exception thrown here reaches the
            // subscriber as an error.
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

            List<CameraInfo> availableCameras = cameraProvider.getAvailableCameraInfos();
            List<Integer> availableCamerasInt = new ArrayList<>();
            for (CameraInfo cameraInfo : availableCameras) {
                Integer lensFacing = cameraInfo.getLensFacing();
                // Deduplicates by facing, so two back cameras count once: back, back, front gives
                // two entries.
                if (!availableCamerasInt.contains(lensFacing)) {
                    availableCamerasInt.add(lensFacing);
                }
            }

            boolean b = availableCamerasInt.size() > 1;
            if (!b) {
                emitter.onError(new Throwable("摄像头数量少于两个"));
            } else {
                // 升序排序
                Collections.sort(availableCamerasInt);
                emitter.onNext(availableCamerasInt);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
