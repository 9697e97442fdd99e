/*
 * Stand-in for the app's AI (Dify) gateway under /api/ai/v1, used by runs and tests; served by
 * StubServer. There is no language model behind it: each answer is built from the question, and
 * conversations are kept in memory.
 */
package stub.server;

import static stub.server.StubServer.GSON;
import static stub.server.StubServer.obj;
import static stub.server.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversation state lives only in the conversations map and is touched only under this object's
 * lock: chat takes it in a synchronized block, and every other handler that reads the map is a
 * synchronized method.
 */
final class AiGateway {

    /**
     * Both patterns are applied with matches(), so they must cover the whole path left after the
     * prefix; group 1 is an id that cannot contain a slash.
     */
    private static final Pattern SUGGESTED = Pattern.compile("/messages/([^/]+)/suggested");
    private static final Pattern RENAME = Pattern.compile("/conversations/([^/]+)/name");

    private final StubServer server;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    /**
     * One chat thread. user is compared with Objects.equals, so a conversation made without a user
     * is seen only by requests that also omit it. Times are epoch seconds.
     */
    private static final class Conversation {
        String id;
        String name;
        String user;
        long createdAt;
        long updatedAt;
        final List<JsonObject> messages = new ArrayList<>();
    }

    AiGateway(StubServer server) {
        this.server = server;
    }

    private static StubServer.Reply error(int status, String code, String message) {
        return StubServer.Reply.json(status, obj("code", code, "message", message, "status", status));
    }

    /** Answers one request; null when the reply (an event stream) was already written. */
    StubServer.Reply handle(StubServer.Req r, HttpExchange ex) throws IOException {
        // 只认数据里机器人的应用密钥，没有或不是它时拒绝
        if (r.bearer() == null || !r.bearer().equals(s(server.robot(), "apiKey"))) {
            return error(401, "unauthorized", "Access token is invalid");
        }
        // The path is expected to begin with /api/ai/v1; p is the rest, so /api/ai/v1/parameters
        // becomes /parameters for the switch.
        String p = r.path.substring("/api/ai/v1".length());
        // This user scopes the list, messages, suggested and rename handlers, which return only
        // that user's conversations.
        String user = r.q("user");
        switch (r.method + " " + p) {
            case "GET /parameters":
                return StubServer.Reply.json(200, parameters());
            case "POST /chat-messages":
                return chat(r, ex);
            case "GET /conversations":
                return StubServer.Reply.json(200, conversations(user, r.q("last_id"), r.qi("limit", 20)));
            case "GET /messages":
                return messages(user, r.q("conversation_id"), r.q("first_id"), r.qi("limit", 20));
            case "POST /text-to-audio":
                // The only reply here that is not JSON: the raw bytes built by wav().
                return r.q("text") == null ? error(400, "invalid_param", "text is required")
                        : new StubServer.Reply(200, "audio/wav", wav(r.q("text")));
            default:
                break;
        }
        Matcher m = SUGGESTED.matcher(p);
        if (r.method.equals("GET") && m.matches()) {
            return suggested(user, m.group(1));
        }
        m = RENAME.matcher(p);
        if (r.method.equals("POST") && m.matches()) {
            return rename(user, m.group(1), r.q("name"));
        }
        return error(404, "not_found", "Not Found: " + r.method + " " + p);
    }

    /**
     * Opening statement and suggested questions come from the robot record. Every other flag is
     * fixed, with only follow-up suggestions and text to speech on.
     */
    private JsonObject parameters() {
        JsonObject robot = server.robot();
        return obj("opening_statement", s(robot, "openingStatement"), "suggested_questions", robot.get("suggestedQuestions"),
                "suggested_questions_after_answer", obj("enabled", true), "speech_to_text", obj("enabled", false),
                "text_to_speech", obj("enabled", true, "voice", "xiaoyan", "language", "zh-Hans"),
                "retriever_resource", obj("enabled", false), "annotation_reply", obj("enabled", false),
                "more_like_this", obj("enabled", false), "sensitive_word_avoidance", obj("enabled", false),
                "file_upload", obj("image", obj("enabled", false, "number_limits", 3)),
                "system_parameters", obj("image_file_size_limit", "10"), "user_input_form", new JsonArray());
    }

    /** The reply to a question: the question in a sentence, a hint, and a card of the menu when asked for one. */
    private String answer(String query) {
        // Removing the dot keeps the first dot in the answer at the start of the card, which chat
        // relies on when splitting the stream.
        String q = query.replace("·", "").trim();
        StringBuilder a = new StringBuilder("您的问题是“").append(q).append("”。");
        // The report check must come first, because every question that passes it also contains
        // the plain evaluation keyword.
        if (q.contains("测评") && q.contains("报告")) {
            a.append("测评报告在“测评列表”中查看：选择学生后点击“测评管理”，再点“报告”。");
        } else if (q.contains("测评")) {
            a.append("在主页点击“发起测评”，选好量表和学生后即可下发测评任务。");
        } else {
            a.append("我是演示环境中的测评助手，可以为您介绍系统的功能和使用方法。");
        }
        // The card is a JSON object between two dots. randomNumber cycles 0 to 7 by menu position,
        // so the tenth item (k = 9) gets 1.
        if (q.contains("卡片") || q.contains("功能")) {
            JsonArray functions = new JsonArray();
            List<String> menu = server.menuNames();
            for (int k = 0; k < menu.size(); k++) {
                functions.add(obj("name", menu.get(k), "title", "打开" + menu.get(k), "randomNumber", k % 8));
            }
            a.append("常用功能如下：·").append(GSON.toJson(obj("functions", functions))).append("·");
        }
        return a.toString();
    }

    /**
     * Token counts are character counts, e.g. a 5-character query and a 40-character answer give
     * total_tokens 45.
     */
    private static JsonObject usage(String query, String answer) {
        return obj("prompt_tokens", query.length(), "completion_tokens", answer.length(),
                "total_tokens", query.length() + answer.length(), "total_price", "0", "currency", "USD", "latency", 0.05);
    }

    private StubServer.Reply chat(StubServer.Req r, HttpExchange ex) throws IOException {
        String query = r.q("query");
        if (query == null) {
            return error(400, "invalid_param", "query is required");
        }
        JsonObject inputs = r.json().has("inputs") && r.json().get("inputs").isJsonObject()
                ? r.json().getAsJsonObject("inputs") : new JsonObject();
        // 工作流用 inputs.token 回调业务后台，令牌失效时以 error 事件结束
        String failure = inputs.has("token") && !server.knowsToken(s(inputs, "token")) ? "登录已失效，请重新登录后再提问" : null;
        long now = System.currentTimeMillis() / 1000;
        String answer = answer(query);
        String messageId = UUID.randomUUID().toString();
        String taskId = UUID.randomUUID().toString();
        String runId = UUID.randomUUID().toString();
        Conversation c;
        // Lookup and store share one lock, so two chats on one conversation cannot interleave
        // their changes.
        synchronized (this) {
            c = conversations.get(r.q("conversation_id"));
            // A given id that is unknown or owned by another user is rejected before the token
            // failure is acted on, so a bad id gives 404 even with an expired token.
            if (r.q("conversation_id") != null && (c == null || !Objects.equals(c.user, r.q("user")))) {
                return error(404, "not_found", "Conversation Not Exists.");
            }
            // On a token failure nothing is kept: no conversation is made and no message is added.
            if (failure == null) {
                if (c == null) {
                    c = new Conversation();
                    c.id = UUID.randomUUID().toString();
                    // A new conversation is named after the first 12 UTF-16 units of its first
                    // query.
                    c.name = query.length() > 12 ? query.substring(0, 12) : query;
                    c.user = r.q("user");
                    c.createdAt = now;
                    conversations.put(c.id, c);
                }
                c.updatedAt = now;
                // The copy lets the token be dropped without touching the request's inputs, so
                // stored history never holds it.
                JsonObject kept = inputs.deepCopy();
                kept.remove("token");
                c.messages.add(obj("id", messageId, "conversation_id", c.id, "inputs", kept, "query", query,
                        "answer", answer, "message_files", new JsonArray(), "retriever_resources", new JsonArray(),
                        "created_at", now));
            }
        }
        String conversationId = c == null ? null : c.id;
        // Only response_mode blocking gives one JSON reply; any other value, or none, streams
        // events.
        if ("blocking".equals(r.q("response_mode"))) {
            if (failure != null) {
                // In blocking mode the expired token is a 401 JSON error. The stream instead
                // starts with 200 and reports it as an error event.
                return error(401, "unauthorized", failure);
            }
            return StubServer.Reply.json(200, obj("event", "message", "task_id", taskId, "id", messageId,
                    "message_id", messageId, "conversation_id", conversationId, "mode", "chat", "answer", answer,
                    "metadata", obj("usage", usage(query, answer)), "created_at", now));
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        // A length of 0 makes HttpServer send a chunked body. The status is then fixed at 200, so
        // later failures become events and the method returns null.
        ex.sendResponseHeaders(200, 0);
        // Closing the body ends the response, also on the early return after the error event.
        try (OutputStream os = ex.getResponseBody()) {
            send(os, obj("event", "workflow_started", "task_id", taskId, "workflow_run_id", runId,
                    "data", obj("id", runId, "workflow_id", "chat-workflow", "sequence_number", 1, "created_at", now)));
            if (failure != null) {
                send(os, obj("event", "error", "task_id", taskId, "message_id", messageId, "status", 401,
                        "code", "unauthorized", "message", failure));
                return null;
            }
            JsonObject node = obj("id", UUID.randomUUID().toString(), "node_id", "answer", "node_type", "answer",
                    "title", "回答", "index", 1, "inputs", obj("query", query), "created_at", now);
            send(os, obj("event", "node_started", "task_id", taskId, "workflow_run_id", runId, "data", node));
            // 文字分段发送，卡片（两个“·”之间）整段发送
            int cut = answer.indexOf('·') < 0 ? answer.length() : answer.indexOf('·');
            // Text before the first dot goes out in 8-character pieces, and the card as one piece
            // so its JSON is never split. For example, 20 characters of text and no card give
            // pieces 0-8, 8-16 and 16-20.
            List<String> chunks = new ArrayList<>();
            for (int k = 0; k < cut; k += 8) {
                chunks.add(answer.substring(k, Math.min(cut, k + 8)));
            }
            if (cut < answer.length()) {
                chunks.add(answer.substring(cut));
            }
            for (String chunk : chunks) {
                send(os, obj("event", "message", "task_id", taskId, "message_id", messageId,
                        "conversation_id", conversationId, "answer", chunk, "created_at", now));
            }
            // Built once, so node_finished, workflow_finished and message_end report the same
            // token total.
            JsonObject usage = usage(query, answer);
            JsonObject done = node.deepCopy();
            done.add("outputs", obj("answer", answer));
            done.addProperty("status", "succeeded");
            done.addProperty("elapsed_time", 0.05);
            done.add("execution_metadata", obj("total_tokens", usage.get("total_tokens"), "total_price", "0", "currency", "USD"));
            send(os, obj("event", "node_finished", "task_id", taskId, "workflow_run_id", runId, "data", done));
            send(os, obj("event", "workflow_finished", "task_id", taskId, "workflow_run_id", runId,
                    "conversation_id", conversationId, "data", obj("id", runId, "workflow_id", "chat-workflow",
                            "status", "succeeded", "outputs", obj("answer", answer), "elapsed_time", 0.05,
                            "total_tokens", usage.get("total_tokens"), "total_steps", 1, "created_at", now, "finished_at", now)));
            send(os, obj("event", "message_end", "task_id", taskId, "id", messageId, "message_id", messageId,
                    "conversation_id", conversationId, "metadata", obj("usage", usage)));
        }
        return null;
    }

    /**
     * Each event is one server-sent-events frame, a data line and a blank line, flushed at once so
     * the client sees it before the next one is built.
     */
    private static void send(OutputStream os, JsonObject event) throws IOException {
        os.write(("data: " + GSON.toJson(event) + "\n\n").getBytes(StandardCharsets.UTF_8));
        os.flush();
    }

    private static JsonObject conversationJson(Conversation c) {
        return obj("id", c.id, "name", c.name, "inputs", new JsonObject(), "status", "normal", "introduction", "",
                "created_at", c.createdAt, "updated_at", c.updatedAt);
    }

    /** The user's conversations, newest first; last_id pages on after that one. */
    private synchronized JsonObject conversations(String user, String lastId, int limit) {
        List<Conversation> list = new ArrayList<>();
        conversations.values().forEach(c -> {
            if (Objects.equals(c.user, user)) {
                list.add(c);
            }
        });
        // Newest updatedAt first. List.sort is stable, so equal times keep map order.
        list.sort(Comparator.comparingLong((Conversation c) -> c.updatedAt).reversed());
        int from = 0;
        // No early exit: from ends one past last_id's position, or stays 0 when last_id is absent
        // or unknown, which restarts at the first page.
        for (int k = 0; lastId != null && k < list.size(); k++) {
            from = list.get(k).id.equals(lastId) ? k + 1 : from;
        }
        JsonArray data = new JsonArray();
        list.subList(from, Math.min(list.size(), from + limit)).forEach(c -> data.add(conversationJson(c)));
        // For example, 5 conversations, last_id at index 1 and limit 2 give from 2, items 2 and 3,
        // and has_more true since 4 < 5.
        return obj("limit", limit, "has_more", from + limit < list.size(), "data", data);
    }

    /**
     * A missing id, an unknown id and another user's conversation all give null, so callers answer
     * all three with one 404. Callers hold the lock.
     */
    private Conversation owned(String user, String conversationId) {
        Conversation c = conversationId == null ? null : conversations.get(conversationId);
        return c != null && Objects.equals(c.user, user) ? c : null;
    }

    /** The newest `limit` messages before first_id, oldest first. */
    private synchronized StubServer.Reply messages(String user, String conversationId, String firstId, int limit) {
        Conversation c = owned(user, conversationId);
        if (c == null) {
            return error(404, "not_found", "Conversation Not Exists.");
        }
        // end is the index of first_id, exclusive, or the size when first_id is absent or unknown,
        // which gives the newest page.
        int end = c.messages.size();
        for (int k = 0; firstId != null && k < c.messages.size(); k++) {
            end = s(c.messages.get(k), "id").equals(firstId) ? k : end;
        }
        // For example, 10 messages, first_id at index 6 and limit 4 give start 2, messages 2 to 5,
        // and has_more true.
        int start = Math.max(0, end - limit);
        JsonArray data = new JsonArray();
        c.messages.subList(start, end).forEach(data::add);
        return StubServer.Reply.json(200, obj("limit", limit, "has_more", start > 0, "data", data));
    }

    private synchronized StubServer.Reply suggested(String user, String messageId) {
        // Ids are searched across all conversations, but a match counts only when its conversation
        // belongs to the user.
        for (Conversation c : conversations.values()) {
            for (JsonObject m : c.messages) {
                if (s(m, "id").equals(messageId) && Objects.equals(c.user, user)) {
                    String q = s(m, "query").replace("·", "");
                    String topic = q.length() > 8 ? q.substring(0, 8) : q;
                    JsonArray data = new JsonArray();
                    data.add("“" + topic + "”还有哪些注意事项？");
                    data.add("怎样查看与“" + topic + "”相关的报告？");
                    data.add("你还能帮我做什么？");
                    return StubServer.Reply.json(200, obj("result", "success", "data", data));
                }
            }
        }
        return error(404, "not_found", "Message Not Exists.");
    }

    private synchronized StubServer.Reply rename(String user, String conversationId, String name) {
        Conversation c = owned(user, conversationId);
        if (c == null) {
            return error(404, "not_found", "Conversation Not Exists.");
        }
        // A null name renames from the first query, cut to 12 characters as chat does; with no
        // messages the name stays.
        if (name != null) {
            c.name = name;
        } else if (!c.messages.isEmpty()) {
            String first = s(c.messages.get(0), "query");
            c.name = first.length() > 12 ? first.substring(0, 12) : first;
        }
        return StubServer.Reply.json(200, conversationJson(c));
    }

    /** A 16 kHz mono WAV tone whose length follows the text (0.1 s a character, 0.3 s to 30 s). */
    static byte[] wav(String text) {
        int rate = 16000;
        // Clamped to 3..300 characters at a tenth of a second each: 25 characters give 16000 * 25
        // / 10 = 40000 samples, 2.5 s.
        int samples = rate * Math.max(3, Math.min(text.length(), 300)) / 10;
        // 44 header bytes, then 2 bytes per 16-bit sample. The buffer is sized exactly, so array()
        // is the whole file.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length less 8. The fmt chunk declares PCM, one channel, 16000
        // samples/s, 32000 bytes/s, 2-byte frames and 16 bits.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int k = 0; k < samples; k++) {
            // fade ramps from 0 to 1 over the first and last 800 samples (50 ms), so the 440 Hz
            // tone at amplitude 6000 starts and stops without a click.
            double fade = Math.min(1, Math.min(k, samples - k) / 800.0);
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * k / rate) * 6000 * fade));
        }
        return b.array();
    }
}
