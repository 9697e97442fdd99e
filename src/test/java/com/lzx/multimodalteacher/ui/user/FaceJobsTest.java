/*
 * Drives face login, face binding and unbinding, and the face screen's camera settings with no
 * camera present. deliverFrame builds proxy ImageInfo and ImageProxy objects, submits them to the
 * view's own analyzer on its analysis executor, and waits until the frame is closed and the
 * detection disposable is cleared; handOnDetectedFace then calls the view's face listener directly
 * with a bitmap. Private fields of UserFaceView and its camera helper are read through
 * ReflectionHelpers, so renaming them breaks these tests. Each test starts on the main screen,
 * logged out and with the camera config cleared.
 */
package com.lzx.multimodalteacher.ui.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.blankj.utilcode.util.SPUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.module.user.UserFaceView;
import com.lzx.base.module.user.UserLoginView;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.camera.cache.CameraConfigCache;
import com.lzx.camera.databinding.PopupSettingBinding;
import com.lzx.face.databinding.UserViewFaceBinding;
import com.lzx.face.widget.FaceDetectionView;
import com.lzx.multimodalteacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;

import static com.lzx.base.module.user.AccountJobsTest.byId;
import static com.lzx.base.module.user.AccountJobsTest.clickConfirm;
import static com.lzx.base.module.user.AccountJobsTest.find;
import static com.lzx.base.module.user.AccountJobsTest.waitForToast;
import static com.lzx.base.module.user.AccountJobsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 刷脸登录、人脸绑定/解绑、人脸界面的相机设置。这里没有相机送帧，也认不出合成图里的人脸：
 * 从相机交给分析器的第一帧起走到检测结果，再把检测器交出的人脸图交给界面往下走到登录/绑定。
 */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        main = (MainActivity) AppTestSupport.startMainBehindLicence();
        LoginCache.clearLoginCache();
        CameraConfigCache.clearCameraConfigCache();
    }

    private static Bitmap face(int color) {
        // A 640x480 bitmap filled with one colour; each test uses its own colour, so the server
        // sees a different image per test.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private FaceActivity startFace() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Skips other queued launches until the FaceActivity intent; assertNotNull fails if none
        // was queued.
        while (intent != null && !FaceActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(intent);
        return AppTestSupport.open(FaceActivity.class, intent);
    }

    private static UserFaceView faceView(FaceActivity activity) {
        return find(activity.getWindow().getDecorView(), UserFaceView.class);
    }

    /** 相机的一帧交给人脸视图的分析器（在相机的分析线程上），返回它处理完后显示的状态 */
    private static String deliverFrame(UserFaceView view, Bitmap bitmap) {
        // Set by the proxy's close, which marks that the analyzer has finished with the frame.
        boolean[] closed = new boolean[1];
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class[]{ImageInfo.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? (Object) 0 : method.getReturnType() == long.class ? (Object) 0L : null);
        ImageProxy frame = (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class[]{ImageProxy.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "toBitmap":
                            return bitmap;
                        case "getImageInfo":
                            return info;
                        case "close":
                            closed[0] = true;
                            return null;
                        default:
                            // Any other int getter, such as width or height, reads 0; everything
                            // else is null.
                            return method.getReturnType() == int.class ? (Object) 0 : null;
                    }
                });
        Object camera = ReflectionHelpers.getField(view, "cameraHelper");
        ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(camera, "analyzer");
        ((ExecutorService) ReflectionHelpers.getField(camera, "analysisExecutor")).submit(() -> analyzer.analyze(frame));
        // Both conditions must hold: the frame closed and the disposable cleared mean detection
        // has fully finished.
        assertTrue(AppTestSupport.waitFor(() -> closed[0] && ReflectionHelpers.getField(view, "disposable") == null, 5000));
        return ((UserViewFaceBinding) ReflectionHelpers.getField(view, "binding")).tvFaceStatus.getText().toString();
    }

    /** 检测器认出一张人脸时交给视图的图 */
    private static void handOnDetectedFace(UserFaceView view, Bitmap face) {
        FaceDetectionView.OnFaceListener listener = ReflectionHelpers.getField(view, "mOnFaceListener");
        listener.onFace(face);
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void faceLoginFromLoginPopupRunsTheFrameThroughDetectionToTheServer() {
        // Tapping the user info area while logged out opens the login popup.
        main.binding.userCustomUserInfoView.performClick();
        assertTrue(AppTestSupport.waitFor(() -> find(UserLoginView.class) != null
                && find(UserLoginView.class).getViewLoginBinding().btnFaceLogin.isShown(), 3000));
        find(UserLoginView.class).getViewLoginBinding().btnFaceLogin.performClick();
        FaceActivity activity = startFace();
        // The login popup closes once the face screen has started.
        assertTrue(AppTestSupport.waitFor(() -> find(UserLoginView.class) == null, 2000));

        // 平台人脸检测器（ML Kit 的替身所用）在这里找不到人脸：提示并稍后重新检测
        Bitmap frame = face(0xff80a0c0);
        assertEquals("未检测到人脸", deliverFrame(faceView(activity), frame));
        // Detection is switched back on within 4 s, so a later frame would be checked again.
        assertTrue(AppTestSupport.waitFor(() -> ReflectionHelpers.<Boolean>getField(faceView(activity), "isEnableFaceDetection"), 4000));

        // 未绑定过的人脸：后台找不到对应账号
        handOnDetectedFace(faceView(activity), frame);
        assertTrue(waitForToast("人脸识别失败，未找到匹配的账号"));
        assertFalse(LoginCache.isLoginUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void faceBindFromPersonalCentreThenFaceLoginThenUnbind() {
        assertTrue(AppTestSupport.login(main, "wanggong", "Staff@123"));
        PersonalCenterActivity centre = PersonalCenterJobsTest.openPersonalCentre(main);
        ViewGroup button = centre.binding.userPersonalCenterView.getBinding().inFaceBinding;
        assertTrue(AppTestSupport.waitFor(() -> button.isShown() && AppTestSupport.visibleTexts(button).contains("人脸绑定"), 3000));
        // The first child of the face-binding group is the tappable part.
        button.getChildAt(0).performClick();
        FaceActivity binding = startFace();
        Bitmap frame = face(0xffc09070);
        assertEquals("未检测到人脸", deliverFrame(faceView(binding), frame));
        handOnDetectedFace(faceView(binding), frame);
        assertTrue(waitForToast("人脸绑定成功"));
        // On success the binding screen finishes itself.
        assertTrue(binding.isFinishing());

        // 退出后用同一张人脸登录
        LoginCache.clearLoginCache();
        // Opened without an intent, the face screen logs in rather than binds, as the toast below
        // confirms.
        FaceActivity login = AppTestSupport.open(FaceActivity.class, null);
        handOnDetectedFace(faceView(login), frame);
        assertTrue(waitForToast("刷脸登录成功"));
        assertEquals("王工", LoginCache.getUserName());
        assertTrue(login.isFinishing());

        // 解绑
        PersonalCenterActivity again = PersonalCenterJobsTest.openPersonalCentre(main);
        ViewGroup unbind = again.binding.userPersonalCenterView.getBinding().inFaceBinding;
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(unbind).contains("人脸解绑"), 3000));
        unbind.getChildAt(0).performClick();
        // Unbinding first asks for confirmation in a popup found by its question text.
        clickConfirm(window("是否解除当前帐号的人脸绑定？"));
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(unbind).contains("人脸绑定"), 5000));
    }

    private static PopupSettingBinding settings(String text) {
        // The settings popup's binding is rebuilt from the parent of the mirror row found in the
        // window that shows the given text.
        return PopupSettingBinding.bind((View) byId(window(text), com.lzx.camera.R.id.in_mirror_flip).getParent());
    }

    @Test
    public void cameraSettingsSaveMirrorAndRotation() {
        FaceActivity activity = AppTestSupport.open(FaceActivity.class, null);
        UserViewFaceBinding face = ReflectionHelpers.getField(faceView(activity), "binding");

        face.ivSettings.performClick();
        PopupSettingBinding settings = settings("镜像翻转");
        settings.inMirrorFlip.performClick();
        // A mirrored preview has scaleX -1, the cache reports -1, and the CameraConfig preferences
        // store true.
        assertEquals(-1f, face.previewView.getScaleX(), 0f);
        assertEquals(-1, CameraConfigCache.getMirror());
        assertTrue(SPUtils.getInstance("CameraConfig").getBoolean("mirror"));

        face.ivSettings.performClick();
        settings = settings("方向旋转");
        // 横屏平板的屏幕方向是 90°，第一次点击从它转到 180°
        settings.inDirectionRotation.performClick();
        assertEquals(Surface.ROTATION_180, SPUtils.getInstance("CameraConfig").getInt("directionRotation"));
        // The new rotation is also applied to the live ImageAnalysis, not only saved.
        ImageAnalysis analysis = ReflectionHelpers.getField(ReflectionHelpers.getField(faceView(activity), "cameraHelper"), "imageAnalysis");
        assertEquals(Surface.ROTATION_180, analysis.getTargetRotation());
    }
}
