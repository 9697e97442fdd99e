/*
 * Builds and runs the HTTP calls for an AI chat service rooted at baseAiUrl: chat messages
 * (blocking or streamed), conversation and message history, suggested questions, renaming, app
 * parameters and text-to-audio. Each call looks up the bearer key and user id in RobotCache by
 * business type, so the robot config must be fetched and cached first, through
 * getRobotConfiguration or getRobotConfigurationGeneral. The RxHttp-based methods return unsent
 * request builders for the caller to execute. The two streaming or binary methods instead build
 * their own OkHttpClient into the shared mClient field and wrap the blocking call in an Observable
 * that runs on the IO scheduler and delivers on the Android main thread.
 */
package com.lzx.base.module.assistant.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzx.base.module.assistant.bean.RobotConfigBean;
import com.lzx.base.module.assistant.ui.CustomStreamParser;
import com.lzx.base.module.assistant.ui.event.StreamEvent;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.net.UserInfoNet;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class DifyManager {

    /**
     * Lazily created single instance; volatile makes the double-checked locking in getInstance
     * publish a fully built object to other threads.
     */
    private volatile static DifyManager singleton;

    /**
     * Public and non-final, so any code can repoint every endpoint built below; it is read when
     * each request is built, not once at startup.
     */
    public static String baseAiUrl = "https://ai-gateway.example/api/ai/v1";

    /**
     * Default business type used as the RobotCache key for every chat-robot call that takes no
     * businessType argument; getRobotConfig and getRobotConfigGeneral compare against the same
     * literal.
     */
    private final String chattingRobotBusinessType = "闲聊机器人";

    /**
     * Double-checked locking: the unlocked null check skips the lock after the first call, and the
     * second check inside the lock stops two threads from both constructing. The lock is held on
     * UserInfoNet.class rather than on this class.
     */
    public static DifyManager getInstance() {
        if (singleton == null) {
            synchronized (UserInfoNet.class) {
                if (singleton == null) {
                    singleton = new DifyManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 发送消息
     */
    public RxHttpJsonParam sendMessages(String query, String conversation_id) {
        // Streaming request through RxHttp with an empty inputs object; unlike sendNewMessages it
        // adds no token or deptId to the inputs.
        Map<String, Object> map = new HashMap<>();
        map.put("query", query);
        map.put("inputs", new Object());
        map.put("response_mode", "streaming");
        map.put("conversation_id", conversation_id);
        map.put("user", RobotCache.getRobotUserByBusinessType(chattingRobotBusinessType));
        String url = baseAiUrl + "/chat-messages";
        return RxHttp.postJson(url)
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(chattingRobotBusinessType))  //验证参数
                .addHeader("Content-Type", "text/event-stream")
                .setAssemblyEnabled(false)  //设置该请求不添加公共参数
                .addAll(map);
    }

    /**
     * 查询：阻塞模式
     */
    public RxHttpJsonParam sendMessageBlocking(String query, String businessType, String conversation_id) {
        return sendMessageBlocking(query, null, businessType, conversation_id);
    }

    /**
     * 查询：阻塞模式
     */
    public RxHttpJsonParam sendMessageBlocking(String query, Map<String, Object> inputs, String businessType, String conversation_id) {
        // Builds the body for a blocking-mode chat message; the caller executes the returned
        // builder and receives the whole answer in one response.
        Map<String, Object> map = new HashMap<>();
        map.put("query", query);
        Map<String, Object> inputMap = new HashMap<>();
        // A null or empty inputs map is skipped, so inputs then holds only the token.
        if (inputs != null && inputs.size() != 0) {
            for (Map.Entry<String, Object> entry : inputs.entrySet()) {
                inputMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Written after the caller's entries, so it overrides any "token" key the caller passed;
        // for example, inputs {token:"x", k:1} becomes {token:<access token>, k:1}.
        inputMap.put("token", LoginCache.getLoginTokenCache().getAccess_token());
        map.put("inputs", inputMap);
        map.put("response_mode", "blocking");
        map.put("conversation_id", conversation_id);
        map.put("user", RobotCache.getRobotUserByBusinessType(businessType));
        String url = baseAiUrl + "/chat-messages";
        return RxHttp.postJson(url)
                .addHeader("Authorization", String.format("Bearer %s", RobotCache.getRobotApiKeyByBusinessType(businessType)))  //验证参数
                .addHeader("Content-Type", "text/event-stream")
                .setAssemblyEnabled(false)  //设置该请求不添加公共参数
                .addAll(map);
    }

    /**
     * 获取会话列表
     */
    public RxHttpNoBodyParam getConversations(String last_id, int limit) {
        // Cursor paging: limit is always sent, and last_id only when non-empty, so a null or ""
        // last_id requests the first page.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        if (last_id != null && !last_id.isEmpty()) {
            map.put("last_id", last_id);
        }
        map.put("user", RobotCache.getRobotUserByBusinessType(chattingRobotBusinessType));
        String url = baseAiUrl + "/conversations";
        return RxHttp.get(url)
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(chattingRobotBusinessType))
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addAll(map);
    }

    /**
     * 获取历史聊天记录
     */
    public RxHttpNoBodyParam getHistoricalMessages(String conversation_id, String first_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("conversation_id", conversation_id);
        // The page size is fixed at 10 here, unlike getConversations, which takes limit from the
        // caller; first_id is the paging cursor and is left out when null or empty.
        map.put("limit", 10);
        if (first_id != null && !first_id.isEmpty()) {
            map.put("first_id", first_id);
        }
        map.put("user", RobotCache.getRobotUserByBusinessType(chattingRobotBusinessType));
        String url = baseAiUrl + "/messages";
        return RxHttp.get(url)
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(chattingRobotBusinessType))
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addAll(map);
    }

    /**
     * 获取下一轮建议问题列表
     */
    public RxHttpNoBodyParam getSuggested(String message_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user", RobotCache.getRobotUserByBusinessType(chattingRobotBusinessType));
        // message_id is concatenated straight into the path, so it must be a plain id segment.
        String url = baseAiUrl + "/messages/" + message_id + "/suggested";
        return RxHttp.get(url)
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(chattingRobotBusinessType))
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addAll(map);
    }

    /**
     * 会话重命名
     */
    public RxHttpJsonParam conversationRenaming(String conversation_id, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("user", RobotCache.getRobotUserByBusinessType(chattingRobotBusinessType));
        String url = baseAiUrl + "/conversations/" + conversation_id + "/name";
        return RxHttp.postJson(url)
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(chattingRobotBusinessType))  //验证参数
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addAll(map);
    }

    /**
     * 获取应用参数
     */
    public RxHttpNoBodyParam getParameters() {
        // Sends no user parameter; only the chat robot's API key identifies the caller.
        String url = baseAiUrl + "/parameters";
        return RxHttp.get(url)
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(chattingRobotBusinessType))
                .addHeader("Content-Type", "application/json; charset=utf-8");
    }

    /**
     * Shared by sendNewMessages and getTextToAudio: each call replaces it with a new client, and
     * the subscribe lambdas read the field when they run, not when the Observable was built.
     */
    private OkHttpClient mClient;

    /**
     * 查询：流式模式
     */
    public Observable<StreamEvent> sendNewMessages(String query, String conversation_id) {
        // Shortcut that streams with the chat robot's key and user.
        return sendNewMessages(chattingRobotBusinessType, query, conversation_id);
    }

    /**
     * 查询：流式模式
     */
    public Observable<StreamEvent> sendNewMessages(String businessType, String query, String conversation_id) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> inputMap = new HashMap<>();
        // Requires a cached login token and login user, because both are read while the body is
        // built, before anything is subscribed.
        inputMap.put("token", LoginCache.getLoginTokenCache().getAccess_token());
        inputMap.put("deptId", LoginCache.getloginUserCache().getCurDeptId());
        map.put("query", query);
        map.put("inputs", inputMap);
        map.put("response_mode", "streaming");
        map.put("conversation_id", conversation_id);
        map.put("user", RobotCache.getRobotUserByBusinessType(businessType));

        // A read timeout of 0 means OkHttp never times out between reads, so a long streamed
        // answer with pauses is not cut off; connect and write still give up after 15 seconds.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)  //设置连接超时时间
                .readTimeout(0L, TimeUnit.SECONDS)     //设置读取超时时间
                .writeTimeout(15L, TimeUnit.SECONDS)   //设置写入超时时间
                .build();

        // Gson serializes the map, including the nested inputs map, into the JSON body by hand,
        // since this path bypasses RxHttp.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        Request request = new Request.Builder()
                .url(baseAiUrl + "/chat-messages")
                .post(requestBody)
                .addHeader("Accept", "text/event-stream")
                .addHeader("Connection", "keep-alive")
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(businessType))
                .build();

        // 只记录请求地址，避免把令牌和密钥写入日志
        LogUtils.e("===ai助手发送消息请求：" + request.method() + " " + request.url());

        // Cold Observable: the blocking execute() runs only on subscription, and each new
        // subscription sends the request again.
        return Observable.create(new ObservableOnSubscribe<Response>() {
                    @Override
                    public void subscribe(ObservableEmitter<Response> emitter) throws Exception {
                        // try-with-resources closes the Response when this block exits, which is
                        // after onNext has returned.
                        try (Response response = mClient.newCall(request).execute()) {
                            if (response.isSuccessful()) {
                                // The raw Response is passed downstream only on a 2xx status;
                                // other statuses become an IOException carrying the code.
                                emitter.onNext(response);
                                emitter.onComplete();
                            } else {
                                emitter.onError(new IOException("请求失败: " + response.code()));
                                // After onError the emitter is already terminated, so this
                                // onComplete call has no effect.
                                emitter.onComplete();
                            }
                        } catch (Exception e) {
                            // Skipped once the subscriber has disposed, for example when a
                            // cancelled call throws.
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }
                    }
                })
                .flatMap(new Function<Response, ObservableSource<StreamEvent>>() {
                    @Override
                    public ObservableSource<StreamEvent> apply(Response response) throws Exception {
                        // Turns the event-stream body into StreamEvent items; a new parser is made
                        // for each response, so no parse state carries over between requests.
                        return new CustomStreamParser().onParse(response);
                    }
                })
                .subscribeOn(Schedulers.io())  //在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread());//在主线程处理结果
    }

    /**
     * 获取聊天机器的业务类型
     */
    public String getChattingRobotBusinessType() {
        return chattingRobotBusinessType;
    }

    /**
     * 根据业务类型获取对应的机器人配置
     */
    public RxHttpNoBodyParam getRobotConfig(String businessType) {
        // A path with no host: the setDomain call supplies the management-service base URL when
        // none is set. The chat robot is requested with an empty businessType, while every other
        // type is sent as it is.
        return RxHttp.get("/ai/getRobotConfig")
                .add("businessType", "闲聊机器人".equals(businessType) ? "" : businessType)
                .setDomainTobaseServiceManagementUrlIfAbsent();
    }

    /**
     * 根据业务类型获取对应的机器人配置
     */
    public Observable<List<Boolean>> getRobotConfiguration(String... businessType) {

        // The per-type Observables are built now, in argument order; their requests go out only
        // when the returned Observable is subscribed.
        List<Observable<Boolean>> observableList = new ArrayList<>();
        if (businessType != null && businessType.length != 0) {
            for (String s : businessType) {
                observableList.add(getRobotByBusinessType(s));
            }
        }

        // A single seed emission, so the flatMap runs once. concat then subscribes to each config
        // request in order, one after another, and toList collects the results. Example: ("A","B")
        // gives [true, true]. With no arguments it gives an empty list. The first failing type
        // ends the stream with its error, and later types are not requested.
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            emitter.onNext(true);
            emitter.onComplete();
        }).flatMap(aBoolean -> Observable.concat(observableList).toList().toObservable());
    }

    /**
     * 获取指定业务类型的机器人配置并缓存
     */
    public Observable<Boolean> getRobotByBusinessType(String businessType) {
        return getRobotConfig(businessType)
                .toObservableResponse(RobotConfigBean.class)
                .flatMap(new Function<RobotConfigBean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(RobotConfigBean configBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // TextUtils.isEmpty treats null and "" alike, so a config counts
                                // only when it has both a non-empty apiKey and a non-empty user,
                                // the two values every request above reads from RobotCache.
                                final boolean isSuccess = configBean != null && !TextUtils.isEmpty(configBean.getApiKey()) && !TextUtils.isEmpty(configBean.getUser());
                                if (isSuccess) {
                                    // Cached under the caller's businessType, so for the chat
                                    // robot the key is its literal name even though an empty
                                    // string was sent to the server.
                                    RobotCache.setRobotCache(businessType, configBean);
                                    emitter.onNext(true);
                                } else {
                                    // The error fails this type's Observable, and inside concat it
                                    // also stops the rest of the batch.
                                    emitter.onError(new Throwable("当前配置获取失败，请联系管理员"));
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * 根据业务类型获取对应的机器人配置
     */
    public RxHttpNoBodyParam getRobotConfigGeneral(String businessType) {
        // Same as getRobotConfig, with the same mapping of the chat robot to an empty
        // businessType, but against the /front path.
        return RxHttp.get("/front/ai/getRobotConfig")
                .add("businessType", "闲聊机器人".equals(businessType) ? "" : businessType)
                .setDomainTobaseServiceManagementUrlIfAbsent();
    }

    /**
     * 根据业务类型获取对应的机器人配置
     */
    public Observable<List<Boolean>> getRobotConfigurationGeneral(String... businessType) {

        List<Observable<Boolean>> observableList = new ArrayList<>();
        if (businessType != null && businessType.length != 0) {
            for (String s : businessType) {
                observableList.add(getRobotByBusinessTypeGeneral(s));
            }
        }

        // Unlike getRobotConfiguration, this clears the whole RobotCache at subscription time,
        // before any config arrives. If one type fails, the cache keeps only the types stored
        // before it.
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            RobotCache.clear();
            emitter.onNext(true);
            emitter.onComplete();
        }).flatMap(aBoolean -> Observable.concat(observableList).toList().toObservable());
    }

    /**
     * 获取指定业务类型的机器人配置并缓存
     */
    public Observable<Boolean> getRobotByBusinessTypeGeneral(String businessType) {
        return getRobotConfigGeneral(businessType)
                .toObservableResponse(RobotConfigBean.class)
                .flatMap(new Function<RobotConfigBean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(RobotConfigBean configBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // Same rule as getRobotByBusinessType: apiKey and user must both
                                // be non-empty before the config is cached.
                                final boolean isSuccess = configBean != null && !TextUtils.isEmpty(configBean.getApiKey()) && !TextUtils.isEmpty(configBean.getUser());
                                if (isSuccess) {
                                    RobotCache.setRobotCache(businessType, configBean);
                                    emitter.onNext(true);
                                } else {
                                    emitter.onError(new Throwable("当前配置获取失败，请联系管理员"));
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * 获取文本转语音
     */
    public Observable<byte[]> getTextToAudio(String text) {
        // Text-to-audio always uses the chat robot's key; no business type can be chosen.
        Map<String, Object> map = new HashMap<>();
        map.put("text", text);
        // Replaces mClient just as sendNewMessages does, with the same unlimited read timeout.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)  //设置连接超时时间
                .readTimeout(0L, TimeUnit.SECONDS)     //设置读取超时时间
                .writeTimeout(15L, TimeUnit.SECONDS)   //设置写入超时时间
                .build();

        RequestBody requestBody = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        Request request = new Request.Builder()
                .url(baseAiUrl + "/text-to-audio")
                .post(requestBody)
                .addHeader("Content-Type", "audio/wav")
                .addHeader("Authorization", "Bearer " + RobotCache.getRobotApiKeyByBusinessType(chattingRobotBusinessType))
                .build();

        // Cold Observable that runs the blocking call on subscription and emits the whole audio
        // body as one byte array.
        return Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
            try (Response response = mClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // bytes() reads the entire body into memory before emitting, so a large
                        // clip is held in full.
                        emitter.onNext(responseBody.bytes());
                    } else {
                        // A 2xx response with no body is reported as an error rather than as an
                        // empty array.
                        emitter.onError(new Throwable("数据解析异常"));
                    }
                    emitter.onComplete();
                } else {
                    emitter.onError(new IOException("请求失败: " + response.code()));
                    emitter.onComplete();
                }
            } catch (Exception e) {
                // When already disposed, the exception is dropped instead of being sent to a
                // subscriber that has gone.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
