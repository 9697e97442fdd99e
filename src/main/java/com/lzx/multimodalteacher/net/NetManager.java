/*
 * Builds RxHttp request objects for the multimodal evaluation and department endpoints but never
 * sends them; the caller chains conversion and subscription onto the returned param, as the
 * answer-sheet screen does with getAnswer. getInstance lazily creates one shared instance, and
 * that reference is the only state the class keeps. Each request method chooses either GET with
 * query parameters or POST with a JSON body, fills in the parameters, and ends with a generated
 * domain call. The odd one out is selectClassifyTree, which returns only a path string.
 */
package com.lzx.multimodalteacher.net;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class NetManager {

  /**
   * The field is volatile so that a thread which sees a non-null value in the unsynchronized first
   * check also sees a fully constructed object.
   */
  private static volatile NetManager singleton;

  /**
   * 获取 NetManager 实例
   *
   * @return NetManager
   */
  public static NetManager getInstance() {
    // Uses double-checked locking: the outer check skips the lock once the instance exists. The
    // inner check stops two threads that both passed the outer check from each creating an
    // instance.
    if (singleton == null) {
      synchronized (NetManager.class) {
        if (singleton == null) {
          singleton = new NetManager();
        }
      }
    }
    return singleton;
  }

  public String selectClassifyTree() {
    // Unlike the other methods, this returns only a relative path, so the caller must build the
    // request and pick its domain itself.
    return "/front/app/multimodalEva/selectTeacherClassifyTree";
  }  //获取筛查量表分类列表树

  public RxHttpNoBodyParam getScaleList(String scaleRange, String typeId) {
    // addAll copies each map entry into the query string of the GET request.
    Map<String, String> map = new HashMap<>();
    map.put("scaleRange", scaleRange);
    map.put("typeId", typeId);
    return RxHttp.get("/app/multimodalEva/listScale").addAll(map).setDomainTobaseAppManagementUrlIfAbsent();
  }

  /**
   * All arguments go into one JSON object body, with scaleIds handed to the JSON converter as a
   * list.
   */
  public RxHttpJsonParam issueTask(int empId, String evaMode, List<String> scaleIds) {
    Map<String, Object> map = new HashMap<>();
    map.put("empId", empId);
    map.put("evaMode", evaMode);
    map.put("evaMode", evaMode);
    map.put("scaleIds", scaleIds);
    return RxHttp.postJson("/app/multimodalEva/issueTask").addAll(map).setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpJsonParam getDept(int parentId) {
    // This is the only request here that uses the service-management domain call. flag true and
    // status "0" are sent fixed with every call, and only parentId varies.
    return RxHttp.postJson("/sys/sysDept/list").add("parentId", parentId).add("flag", true).add("status", "0").setDomainTobaseServiceManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam getTaskPageGroupByEmp(String name, Integer deptId, Integer pageNum) {
    Map<String, Object> map = new HashMap<>();
    map.put("name", name);
    map.put("deptId", deptId);
    map.put("pageNum", pageNum);
    // Page size is fixed at 9 for this list, and the other arguments pass through unchanged.
    map.put("pageSize", 9);
    return RxHttp.get("/app/multimodalEva/getTaskPageGroupByEmp").addAll(map).setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam getEmpTaskList(Integer empId, Integer pageNum) {
    Map<String, Object> map = new HashMap<>();
    map.put("empId", empId);
    map.put("pageNum", pageNum);
    map.put("pageSize", 9);
    return RxHttp.get("/app/multimodalEva/getEmpTaskList").addAll(map).setDomainTobaseAppManagementUrlIfAbsent();
  }

  /**
   * Single-id lookups such as this one send their id as one query parameter on a GET.
   */
  public RxHttpNoBodyParam getTaskDetail(Integer taskId) {
    return RxHttp.get("/app/multimodalEva/taskDetail")
        .add("taskId", taskId)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam getAnalysisByResult(Integer resultId) {
    return RxHttp.get("/app/multimodalEva/getAnalysisByResult")
        .add("resultId", resultId)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam getAnswer(Integer resultId) {
    return RxHttp.get("/app/multimodalEva/getAnswer")
        .add("resultId", resultId)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

  /**
   * Deletion is a POST whose JSON body holds only the id field.
   */
  public RxHttpJsonParam deleteTask(Integer id) {
    return RxHttp.postJson("/app/multimodalEva/deleteTask")
        .add("id", id)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam getTutoringAdviceByTaskId(Integer taskId) {
    return RxHttp.get("/app/multimodalEva/getTutoringAdviceByTaskId")
        .add("taskId", taskId)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam empPageList(int pageNum) {
    Map<String, Object> map = new HashMap<>();
    map.put("pageNum", pageNum);
    // This list pages by 10, unlike the task lists above, which use 9.
    map.put("pageSize", 10);
    return RxHttp.get("/app/multimodalEva/empPageList").addAll(map).setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam getQuestionByScaleId(String scaleId) {
    return RxHttp.get("/app/multimodalEva/getQuestionByScaleId")
        .add("scaleId", scaleId)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam queryEmpClassifyByEmpId(int empId) {
    // The empClassify paths start at /multimodalEva without the /app prefix used by the other
    // calls, yet they end with the same domain call.
    return RxHttp.get("/multimodalEva/empClassify/queryEmpClassifyByEmpId")
        .add("empId", empId)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

  public RxHttpNoBodyParam queryEmpClassifyReport(int empId, int classifyId) {
    return RxHttp.get("/multimodalEva/empClassify/queryEmpClassifyReport")
        .add("empId", empId)
        .add("classifyId", classifyId)
        .setDomainTobaseAppManagementUrlIfAbsent();
  }

}
