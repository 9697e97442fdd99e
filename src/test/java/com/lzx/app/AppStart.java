package com.lzx.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lzx.base.ui.launch.LaunchPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as Android would (the Application from the manifest, then the launcher activity) against the
 * backend stand-in, writes a PNG of the screen to target/app-start.png and prints the texts the screen shows.
 * A runner, not a test: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        AppTestSupport.startProviders();
        AppTestSupport.pointAppAtStandIn();
        AppTestSupport.grantPermissions();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.lzx.multimodalteacher", LaunchPageActivity.class.getName());
        ActivityController<LaunchPageActivity> controller = Robolectric.buildActivity(LaunchPageActivity.class, launcher).setup();
        // 让启动检查跑完（1 s 计时 + 网络请求 + 每步的自动前进）
        AppTestSupport.waitFor(() -> false, Long.getLong("app.settle.ms", 12000L));
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
        Bitmap bitmap = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + controller.get().getClass().getName() + " -> target/app-start.png");
        for (String text : AppTestSupport.visibleTexts(root)) {
            System.out.println("  " + text);
        }
    }
}
