/*
 * Compares the checked-in R class of each module in COMMITTED with the generated com.lzx.base.R
 * and with the resource table the app was built with. Each nested type class, such as id, layout
 * or styleable, is matched by its simple name to the generated class of the same name and then
 * compared field by field. Plain ids are checked by value and by the type and entry name that
 * Resources reports for them. Styleable arrays and indexes are checked only by value, because they
 * are not entries in the table.
 */
package com.lzx.base;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Every id of the committed R classes names the same type and entry in the compiled resource table, and the
 * generated R gives it the same number (aapt2 drops a stable id silently when res/ lacks the name).
 */
@RunWith(RobolectricTestRunner.class)
public class CommittedRTest {

    private static final String[] COMMITTED = {"multimodalteacher", "face", "camera", "player", "core_control", "network", "easyfloat"};

    @Test
    public void committedIdsMatchCompiledTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (String module : COMMITTED) {
            for (Class<?> type : Class.forName("com.lzx." + module + ".R").getDeclaredClasses()) {
                Class<?> generated = Class.forName("com.lzx.base.R$" + type.getSimpleName());
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    String where = module + ".R." + type.getSimpleName() + "." + field.getName();
                    Object generatedValue = generated.getField(field.getName()).get(null);
                    if (field.getType() == int[].class) {
                        // int[] fields are styleable attribute arrays; the two arrays must match
                        // element by element and in the same order.
                        assertArrayEquals(where, (int[]) field.get(null), (int[]) generatedValue);
                    } else if (type.getSimpleName().equals("styleable")) {
                        // Styleable ints are indexes into those arrays, not resource ids, so
                        // Resources cannot look them up.
                        assertEquals(where, field.get(null), generatedValue);
                    } else {
                        int id = field.getInt(null);
                        assertEquals(where, id, ((Integer) generatedValue).intValue());
                        assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                        // Entry names can contain dots, as in a style named Theme.App, while R
                        // fields use underscores, so the dots are replaced before comparing.
                        assertEquals(where, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    }
                    checked++;
                }
            }
        }
        // Ensures the loops actually compared something; if a reflected class turned up empty,
        // this fails instead of passing quietly.
        assertEquals(true, checked > 500);
    }
}
