package com.lzx.base.module.evaluation.offline.utils;

import android.text.TextUtils;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * 判断量表规则中的条件是否成立
 * The condition arrives with sex and age already substituted, e.g. "34>=18&&1==1", and is run as
 * a JavaScript expression in Rhino.
 */
public class GetEnableUtil {

    /**
     * An empty condition means no restriction and counts as met. A non-boolean result is converted
     * with JavaScript truthiness; a script error is thrown to the caller.
     */
    public boolean isEnable(String condition) {
        if (TextUtils.isEmpty(condition) || TextUtils.isEmpty(condition.trim())) {
            return true;
        }
        // enter/exit are counted, so this also works while ScaleCalUtils holds its own context.
        Context cx = Context.enter();
        try {
            // 解释执行，Android 不能加载生成的字节码
            cx.setOptimizationLevel(-1);
            Scriptable scope = cx.initStandardObjects();
            Object result = cx.evaluateString(scope, condition, "Condition", 1, null);
            return Context.toBoolean(result);
        } finally {
            Context.exit();
        }
    }
}
