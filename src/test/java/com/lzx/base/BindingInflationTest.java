/*
 * Finds every generated view-binding source under src/main/java, turns each path into a class name
 * and inflates that class through reflection with an activity's inflater. Errors from each binding
 * are collected instead of thrown, so a single run reports every broken binding at once, one per
 * line.
 */
package com.lzx.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lzx.app.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Each view-binding class inflates its layout and finds every view it binds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void everyBindingInflatesItsLayout() throws IOException {
        // The relative path resolves against the working directory, so the test has to run from
        // the module root.
        Path root = Paths.get("src/main/java");
        List<String> bindings;
        try (Stream<Path> files = Files.walk(root)) {
            // A file counts only if its parent folder is named databinding and its name ends in
            // Binding.java; e.g. com/lzx/base/databinding/FooBinding.java becomes
            // com.lzx.base.databinding.FooBinding, and sorting keeps the failure list in a stable
            // order.
            bindings = files.filter(p -> p.getParent().endsWith("databinding") && p.toString().endsWith("Binding.java"))
                    .map(p -> root.relativize(p).toString().replace('/', '.').replace(".java", ""))
                    .sorted().collect(Collectors.toList());
        }
        AppTestSupport.startProviders();
        // 部分自定义控件要求 context 是 LifecycleOwner（Activity）
        LayoutInflater inflater = AppTestSupport.open(AppCompatActivity.class, null).getLayoutInflater();
        List<String> failures = new ArrayList<>();
        for (String name : bindings) {
            if (name.endsWith("ActivityPersonalCenterBinding")) {
                continue; // 个人中心只在登录后打开，由个人中心的用例覆盖
            }
            try {
                Class<?> binding = Class.forName(name);
                ViewBinding bound;
                try {
                    // Bindings of ordinary layouts have the three-argument inflate; a null parent
                    // with attach false builds a detached root view.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    bound = (ViewBinding) inflate.invoke(null, inflater, null, false);
                } catch (NoSuchMethodException merge) {
                    // Layouts whose root is a merge tag only get the two-argument inflate, which
                    // needs a real parent to merge into, hence the throwaway FrameLayout.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    bound = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(name, bound.getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps the layout's error, so walking to the deepest cause puts the
                // real inflation exception in the report.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            } catch (ReflectiveOperationException e) {
                failures.add(name + ": " + e);
            }
        }
        // The count includes the skipped personal-center binding, so adding or removing any
        // binding class changes this number.
        assertEquals(180, bindings.size());
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
