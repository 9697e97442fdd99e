/*
 * Holds one shared string constant that names the assistant configuration entry.
 */
package com.lzx.base.module.assistant;

public class AssistantConfig {

    public static final String SPARK_ASSISTANT_CONFIG = "spark_assistant_config";

}
