/*
 * Feeds server-sent event bodies through CustomStreamParser and checks that each "data:" block
 * becomes the StreamEvent subclass for its "event" field. Lines without data are skipped, and
 * unknown types become UnknownEvent with the raw JSON. A block that cannot be parsed ends the
 * stream with a single error. Each test builds an OkHttp Response by hand, so no network is used.
 * An RxJava global error handler collects any error that could not reach the observer, and
 * tearDown removes it.
 */
package com.lzx.base.module.assistant.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lzx.app.AppTestSupport;
import com.lzx.base.module.assistant.ui.CustomStreamParser;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class StreamParsingTest {

    /**
     * Errors RxJava could not deliver to a subscriber; a non-empty list would mean a second error
     * came after the stream had already ended.
     */
    private final List<Throwable> undelivered = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        RxJavaPlugins.setErrorHandler(undelivered::add);
    }

    @After
    public void tearDown() {
        // The global handler is reset to null so that later tests get RxJava's default handling
        // again.
        RxJavaPlugins.setErrorHandler(null);
    }

    /** Parses a streamed body as DifyManager.sendNewMessages does; reading happens on subscribe. */
    private static TestObserver<StreamEvent> parse(String body) throws Exception {
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/api/ai/v1/chat-messages").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("text/event-stream"))).build();
        // test() subscribes right away, and the body is read during that subscription.
        return new CustomStreamParser().onParse(response).test();
    }

    @Test
    public void eachEventTypeBecomesItsClass() throws Exception {
        // Of the eleven blocks, the "event: ping" block carries no data line and gives no event,
        // so ten events remain in order; the last block has no trailing blank line and is still
        // parsed.
        TestObserver<StreamEvent> t = parse("data: {\"event\":\"workflow_started\",\"workflow_run_id\":\"run1\"}\n\n"
                + "data: {\"event\":\"node_started\",\"data\":{\"node_id\":\"answer\"}}\n\n"
                + "event: ping\n\n\n"
                + "data: {\"event\":\"message\",\"answer\":\"你好\",\"conversation_id\":\"c1\"}\n\n"
                + "data: {\"event\":\"tts_message\",\"audio\":\"AAA=\"}\n\n"
                + "data: {\"event\":\"node_finished\",\"data\":{\"node_id\":\"answer\",\"status\":\"succeeded\"}}\n\n"
                + "data: {\"event\":\"workflow_finished\",\"data\":{\"status\":\"succeeded\",\"total_tokens\":7}}\n\n"
                + "data: {\"event\":\"message_end\",\"metadata\":{\"usage\":{\"total_tokens\":7}}}\n\n"
                + "data: {\"event\":\"tts_message_end\"}\n\n"
                + "data: {\"event\":\"agent_thought\",\"thought\":\"x\"}\n\n"
                + "data: {\"event\":\"error\",\"status\":400,\"code\":\"invalid_param\",\"message\":\"参数错误\"}");
        t.assertNoErrors();
        List<StreamEvent> e = t.values();
        assertEquals(10, e.size());
        assertEquals("run1", ((WorkflowStartedEvent) e.get(0)).getWorkflowRunId());
        assertEquals("answer", ((NodeStartedEvent) e.get(1)).getData().getNodeId());
        assertEquals("你好", ((MessageEvent) e.get(2)).getAnswer());
        assertEquals("c1", ((MessageEvent) e.get(2)).getConversationId());
        assertEquals("AAA=", ((TtsMessageEvent) e.get(3)).getAudio());
        assertEquals("succeeded", ((NodeFinishedEvent) e.get(4)).getData().getStatus());
        assertEquals(7, ((WorkflowFinishedEvent) e.get(5)).getData().getTotalTokens());
        assertEquals(7, ((MessageEndEvent) e.get(6)).getMetadata().getUsage().getTotalTokens());
        assertTrue(e.get(7) instanceof TtsMessageEndEvent);
        assertEquals("{\"event\":\"agent_thought\",\"thought\":\"x\"}", ((UnknownEvent) e.get(8)).getRawData());
        assertEquals("参数错误", ((ErrorEvent) e.get(9)).getMessage());
        assertEquals("error", e.get(9).getEventType());
    }

    @Test
    public void aBrokenLineEndsTheStreamWithOneError() throws Exception {
        // The second block is cut off mid-string, so parsing stops there: only "A" is emitted, and
        // "B" and the block with no event field are never reached.
        TestObserver<StreamEvent> t = parse("data: {\"event\":\"message\",\"answer\":\"A\"}\n\n"
                + "data: {\"event\":\"message\",\"answer\n\n"
                + "data: {\"event\":\"message\",\"answer\":\"B\"}\n\n"
                + "data: {\"answer\":\"no event\"}\n\n");
        assertEquals(1, t.values().size());
        // The error message carries the raw JSON of the failed block after "解析数据块失败: " (failed to
        // parse data block).
        t.assertError(e -> e.getMessage().equals("解析数据块失败: {\"event\":\"message\",\"answer"));
        // No error reached the global handler, so the parser signalled exactly one error and
        // nothing after it.
        assertEquals(List.of(), undelivered);

        // A block with valid JSON but no "event" field is an error of its own as well.
        parse("data: {\"answer\":\"no event\"}\n\n").assertError(e -> e.getMessage().startsWith("解析数据块失败"));
    }
}
