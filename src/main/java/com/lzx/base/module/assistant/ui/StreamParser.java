/*
 * Turns an HTTP response body into a Flowable of typed stream events. It reads the body as UTF-8
 * lines and gathers non-empty lines into a block. Each blank line, and the end of the stream,
 * hands the finished block to processBlock. processBlock strips the "data: " prefix, reads the
 * JSON "event" field and parses the payload into the matching StreamEvent subclass. Cancelling the
 * subscription closes the response body.
 */
package com.lzx.base.module.assistant.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.wrapper.parse.SmartParser;

/**
 * 将流式响应按空行拆分为事件块，并解析为对应的 StreamEvent
 */
public class StreamParser extends SmartParser<Flowable<StreamEvent>> {
    /**
     * One Gson instance serves both the first parse that reads the event type and the second parse
     * into the typed class.
     */
    private final Gson gson = new Gson();

    @Override
    public Flowable<StreamEvent> onParse(Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body gives a Flowable that completes at once with no events.
        if (body == null) {
            return Flowable.empty();
        }

        // The reader wraps the body now, but nothing is read until a subscriber triggers the
        // create block.
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8));

        return Flowable.create(emitter -> {
            // Closing the body on cancel lets a blocked readLine end; the IOException this can
            // cause is then swallowed by the catch below.
            emitter.setCancellable(body::close);
            StringBuilder eventBlock = new StringBuilder();
            String line;
            try {
                // Cancellation is checked before every read, so a disposed subscriber stops the
                // loop at the next line.
                while (!emitter.isCancelled() && (line = reader.readLine()) != null) {
                    if (line.isEmpty()) {
                        // Two blank lines in a row pass an empty block, which processBlock ignores
                        // because it lacks the "data: " prefix.
                        processBlock(eventBlock.toString(), emitter);
                        eventBlock.setLength(0); // 清空以便下一个事件块
                    } else {
                        // For example, "data: {\"event\":\"message\"}" followed by a blank line
                        // gives the block "data: {...}\n"; trim later removes the newline.
                        eventBlock.append(line).append("\n");
                    }
                }
                // 处理流结束时可能存在的最后一个事件块
                if (eventBlock.length() > 0) {
                    // Handles a last block when the stream ends without a trailing blank line.
                    processBlock(eventBlock.toString(), emitter);
                }
                emitter.onComplete();
            } catch (IOException e) {
                // Read errors after cancellation are dropped, because the subscriber no longer
                // listens.
                if (!emitter.isCancelled()) {
                    emitter.onError(e);
                }
            } finally {
                // Runs on success, error and cancel, and also closes the body stream under the
                // reader.
                try { reader.close(); } catch (IOException ignored) {}
            }
        }, BackpressureStrategy.BUFFER);
    }

    private void processBlock(String block, FlowableEmitter<StreamEvent> emitter) {
        // Blocks without this exact prefix, including empty ones, are silently skipped.
        if (block.startsWith("data: ")) {
            // 6 is the length of "data: ".
            String jsonData = block.substring(6).trim();
            try {
                JsonObject baseObject = gson.fromJson(jsonData, JsonObject.class);
                // A payload without an "event" field makes get return null, and the call throws;
                // the catch below turns that into onError.
                String eventType = baseObject.get("event").getAsString();

                StreamEvent event;
                switch (eventType) {
                    case "workflow_started":
                        event = gson.fromJson(jsonData, WorkflowStartedEvent.class);
                        break;
                    case "node_started":
                        event = gson.fromJson(jsonData, NodeStartedEvent.class);
                        break;
                    case "node_finished":
                        event = gson.fromJson(jsonData, NodeFinishedEvent.class);
                        break;
                    case "workflow_finished":
                        event = gson.fromJson(jsonData, WorkflowFinishedEvent.class);
                        break;
                    case "message":
                        event = gson.fromJson(jsonData, MessageEvent.class);
                        break;
                    case "message_end":
                        event = gson.fromJson(jsonData, MessageEndEvent.class);
                        break;
                    case "tts_message":
                        event = gson.fromJson(jsonData, TtsMessageEvent.class);
                        break;
                    case "tts_message_end":
                        event = gson.fromJson(jsonData, TtsMessageEndEvent.class);
                        break;
                    default:
                        // Unrecognised types are still emitted, carrying the raw JSON.
                        event = new UnknownEvent(jsonData);
                        break;
                }
                emitter.onNext(event);
            } catch (Exception e) {
                String message = "解析数据块失败: " + jsonData;
                // Any parse failure ends the stream with an error whose message includes the
                // failing JSON.
                emitter.onError(new RuntimeException(message, e));
            }
        }
    }
}
