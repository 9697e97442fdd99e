/*
 * Checks round trips through UploadManager and DownloadManager against the server address captured
 * in setUp. upload and download each start a transfer, then poll up to 10 s until the listener's
 * onComplete fills the uploaded or downloaded field. Progress percentages from both go into the
 * shared progress list, which the first test clears between its two phases. One test sends a 200
 * KiB file up and back and compares bytes; the other checks how failed transfers are reported.
 */
package com.lzx.network;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzx.app.AppTestSupport;
import com.lzx.base.net.UploadNet;
import com.lzx.network.download.DownloadBean;
import com.lzx.network.download.DownloadListener;
import com.lzx.network.download.DownloadManager;
import com.lzx.network.upload.UploadBean;
import com.lzx.network.upload.UploadListener;
import com.lzx.network.upload.UploadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.entity.Progress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * Base address used to check returned file URLs and to build a URL for a file the server does
     * not have.
     */
    private String server;
    private FragmentActivity activity;
    /**
     * Filled by both upload and download listeners, so it must be cleared between transfers or
     * their counts mix.
     */
    private final List<Integer> progress = new ArrayList<>();
    /**
     * Null until onComplete runs; upload() resets it so the wait cannot be met by an earlier
     * result.
     */
    private List<UploadBean> uploaded;
    private List<DownloadBean> downloaded;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        server = AppTestSupport.pointAppAtStandIn().address();
        activity = AppTestSupport.open(FragmentActivity.class, null);
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void uploadedFileComesBackThroughDownload() {
        assertTrue(AppTestSupport.login(activity, "wanggong", "Staff@123"));
        // 200 × 1024 = 204800 bytes, all of value 7; the final assertion needs more than two
        // download progress entries.
        byte[] content = new byte[200 * 1024];
        Arrays.fill(content, (byte) 7);
        File file = new File(activity.getCacheDir(), "record.bin");
        FileIOUtils.writeFileFromBytesByStream(file, content);

        // 上传策略（UploadNet）给出不分片和上传地址
        JsonObject policy = JsonParser.parseString(UploadNet.getInstance().getUploadAuthentication()
                .toObservableString().blockingFirst()).getAsJsonObject().getAsJsonObject("data");
        // The policy's data object must report no slicing, so the whole file goes up in one call
        // to its uploadUrl.
        assertFalse(policy.get("isSlicing").getAsBoolean());
        upload(policy.get("uploadUrl").getAsString(), file);
        assertTrue(uploaded.get(0).isSuccess());
        String url = uploaded.get(0).getFileUrl();
        // The URL text is passed as the assertion message, so a failure shows where the file
        // actually landed.
        assertTrue(url, url.startsWith(server + "/files/"));
        assertEquals(100, (int) progress.get(progress.size() - 1));

        // Drops the upload percentages so the download check counts only its own steps.
        progress.clear();
        download(url);
        DownloadBean bean = downloaded.get(0);
        assertTrue(bean.isSuccess());
        // The file is stored at the local path DownloadManager derives from the URL, and its bytes
        // must equal the uploaded content.
        assertEquals(DownloadManager.getInstance().generateLocalAddress(url), bean.getFilePath());
        assertArrayEquals(content, FileIOUtils.readFile2BytesByStream(bean.getFilePath()));
        assertTrue(progress.toString(), progress.size() > 2 && progress.get(progress.size() - 1) == 100);
    }

    @Test
    public void failedTransfersAreMarkedFailed() {
        File file = new File(activity.getCacheDir(), "note.txt");
        FileIOUtils.writeFileFromString(file, "x");
        // 未登录：服务器不返回 data.fileUrl
        upload(RxHttpManager.baseUrl + "file/upload", file);
        // Without login the upload still completes, but the bean is marked failed, has no URL and
        // keeps the local file path.
        assertFalse(uploaded.get(0).isSuccess());
        assertNull(uploaded.get(0).getFileUrl());
        assertEquals(file.getPath(), uploaded.get(0).getFilePath());

        // Unknown file on the server: the bean is marked failed and carries no local path.
        download(server + "/files/missing.bin");
        assertFalse(downloaded.get(0).isSuccess());
        assertNull(downloaded.get(0).getFilePath());
    }

    /**
     * Clears the previous result first, then asserts that onComplete arrives within 10 s.
     */
    private void upload(String address, File file) {
        uploaded = null;
        UploadManager.getInstance().upload(address, file, activity, new UploadListener() {
            @Override
            public void onSubscribe() {
            }

            @Override
            public void onComplete(List<UploadBean> beanList) {
                uploaded = beanList;
            }

            @Override
            public void onProgress(Progress progress, int currentIndex, int totalIndex) {
                // TransferJobsTest.this is needed because the Progress parameter shadows the
                // progress field.
                TransferJobsTest.this.progress.add(progress.getProgress());
            }
        });
        assertTrue(AppTestSupport.waitFor(() -> uploaded != null, 10000));
    }

    private void download(String url) {
        // Same reset as in upload(), so only this download's onComplete ends the wait.
        downloaded = null;
        DownloadManager.getInstance().download(url, activity, new DownloadListener() {
            @Override
            public void onSubscribe() {
            }

            @Override
            public void onComplete(List<DownloadBean> beanList) {
                downloaded = beanList;
            }

            @Override
            public void onProgress(Progress progress, int currentIndex, int totalIndex) {
                TransferJobsTest.this.progress.add(progress.getProgress());
            }
        });
        assertTrue(AppTestSupport.waitFor(() -> downloaded != null, 10000));
    }
}
