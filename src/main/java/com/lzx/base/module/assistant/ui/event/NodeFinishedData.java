/*
 * Finish details for a workflow node, adding outputs, status, elapsed time and execution metadata
 * to NodeData; unlike the event classes, every field here also has a setter.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 节点结束执行详细信息
 */
public class NodeFinishedData extends NodeData {

    /**
     * Declared as Object, so Gson builds generic values here: maps for JSON objects, lists for
     * arrays and Double for numbers.
     */
    @SerializedName("outputs")
    private Object outputs;
    
    @SerializedName("status")
    private String status;
    
    /**
     * Stays 0.0 when the key is absent from the JSON.
     */
    @SerializedName("elapsed_time")
    private double elapsedTime;
    
    @SerializedName("execution_metadata")
    private ExecutionMetadata executionMetadata;

    public Object getOutputs() {
        return outputs;
    }

    public void setOutputs(Object outputs) {
        this.outputs = outputs;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(double elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public ExecutionMetadata getExecutionMetadata() {
        return executionMetadata;
    }

    public void setExecutionMetadata(ExecutionMetadata executionMetadata) {
        this.executionMetadata = executionMetadata;
    }
}
