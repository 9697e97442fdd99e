/*
 * Turns a streamed HTTP response into an RxJava stream of typed chat events. onParse wraps the
 * body in a UTF-8 line reader and returns an Observable that reads nothing until subscribed. Once
 * subscribed, it groups lines into blocks split by blank lines and hands each block to
 * processBlock. processBlock keeps only blocks starting with "data: ", reads the JSON "event"
 * field and maps it to one event class. The first block that fails to parse ends the stream with
 * an error, and the reader is closed on every exit from subscribe.
 */
package com.lzx.base.module.assistant.ui;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzx.base.module.assistant.ui.event.ErrorEvent;
import com.lzx.base.module.assistant.ui.event.MessageEndEvent;
import com.lzx.base.module.assistant.ui.event.MessageEvent;
import com.lzx.base.module.assistant.ui.event.NodeFinishedEvent;
import com.lzx.base.module.assistant.ui.event.NodeStartedEvent;
import com.lzx.base.module.assistant.ui.event.StreamEvent;
import com.lzx.base.module.assistant.ui.event.TtsMessageEndEvent;
import com.lzx.base.module.assistant.ui.event.TtsMessageEvent;
import com.lzx.base.module.assistant.ui.event.UnknownEvent;
import com.lzx.base.module.assistant.ui.event.WorkflowFinishedEvent;
import com.lzx.base.module.assistant.ui.event.WorkflowStartedEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.wrapper.parse.SmartParser;

public class CustomStreamParser extends SmartParser<Observable<StreamEvent>> {

    private final Gson gson = new Gson();

    @Override
    public Observable<StreamEvent> onParse(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // A missing body yields a stream that completes at once with no events.
        if (responseBody == null) {
            return Observable.empty();
        }

        // 创建字符读取器
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(responseBody.byteStream(), StandardCharsets.UTF_8)
        );

        // Reading happens on whichever thread subscribes, one line at a time.
        return Observable.create(new ObservableOnSubscribe<StreamEvent>() {
            @Override
            public void subscribe(ObservableEmitter<StreamEvent> emitter) throws Exception {
                StringBuilder builder = new StringBuilder();
                try {
                    String line;
                    // The disposal check runs before each read, so reading stops once the
                    // subscriber disposes, or once processBlock has signalled an error, which also
                    // marks the emitter disposed.
                    while (!emitter.isDisposed() && (line = reader.readLine()) != null) {
                        // Two blank lines in a row hand an empty block to processBlock, which
                        // ignores it because it lacks the data prefix.
                        if (line.isEmpty()) {
                            // --- 数据块结束，开始处理 ---
                            processBlock(builder.toString(), emitter);
                            builder.setLength(0); // 清空StringBuilder，准备下一个块
                        } else {
                            // --- 累积数据块 ---
                            builder.append(line).append("\n");
                        }
                    }
                    // 处理可能存在的最后一个数据块（如果文件末尾没有空行）
                    if (builder.length() > 0) {
                        // For example, a stream ending in a data line with no trailing blank line
                        // still has that block emitted here.
                        processBlock(builder.toString(), emitter);
                    }
                    // If an error was already signalled, the emitter is disposed and this
                    // completion is dropped.
                    emitter.onComplete();

                } catch (IOException e) {
                    // An IOException after disposal is swallowed, since no subscriber is left to
                    // receive it.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                } finally {
                    try {
                        // Closing the reader also closes the body's byte stream, whether the loop
                        // ended normally, on error or by disposal.
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }


    /**
     * 处理一个完整的数据块（JSON String）
     */
    private void processBlock(String block, ObservableEmitter<StreamEvent> emitter) {


        // 确保这是一个 data 块
        if (block.startsWith("data: ")) {
            // Example: the block "data: {"event":"message"}\n" becomes {"event":"message"} after
            // dropping the six-character prefix and trimming the newline.
            String jsonStr = block.substring(6).trim(); // 提取 "data: " 之后的内容
            LogUtils.e("当前返回日志jsonStr：" + jsonStr);
            try {
                // --- 使用 Gson 解析 ---
                // 1. 先用 JsonObject 解析一步，获取类型
                JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);
                // A payload with no "event" field, or an empty payload that Gson turns into null,
                // throws here and lands in the catch below.
                String eventType = jsonObject.get("event").getAsString();
                LogUtils.e("当前返回日志：" + eventType);
                // 2. 根据类型，分发到具体的 POJO 类进行解析
                StreamEvent event;
                // Each known type is parsed a second time from the same string into its own class.
                // An unrecognized type keeps the raw JSON in an UnknownEvent instead of failing
                // the stream.
                switch (eventType) {
                    case "workflow_started":
                        event = gson.fromJson(jsonStr, WorkflowStartedEvent.class);
                        break;
                    case "node_started":
                        event = gson.fromJson(jsonStr, NodeStartedEvent.class);
                        break;
                    case "message":
                        event = gson.fromJson(jsonStr, MessageEvent.class);
                        break;
                    case "tts_message":
                        event = gson.fromJson(jsonStr, TtsMessageEvent.class);
                        break;
                    case "node_finished":
                        event = gson.fromJson(jsonStr, NodeFinishedEvent.class);
                        break;

                    case "workflow_finished":
                        event = gson.fromJson(jsonStr, WorkflowFinishedEvent.class);
                        break;
                    case "message_end":
                        event = gson.fromJson(jsonStr, MessageEndEvent.class);
                        break;
                    case "tts_message_end":
                        event = gson.fromJson(jsonStr, TtsMessageEndEvent.class);
                        break;
                    case "error":
                        event = gson.fromJson(jsonStr, ErrorEvent.class);
                        break;
                    default:
                        // 未知事件包装为 UnknownEvent
                        event = new UnknownEvent(jsonStr);
                        break;
                }
                emitter.onNext(event);
            } catch (Exception e) {
                // JSON解析失败：流在第一个坏块处结束，之后的坏块不再报错（再次 onError 会交给全局处理而崩溃）
                emitter.tryOnError(new RuntimeException("解析数据块失败: " + jsonStr, e));
            }
        }
    }
}
