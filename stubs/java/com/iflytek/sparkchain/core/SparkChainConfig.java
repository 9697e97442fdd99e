// Stand-in for the iFlytek SparkChain SDK (not served here): app credentials.
package com.iflytek.sparkchain.core;

public class SparkChainConfig {

    private String appID;
    private String apiKey;
    private String apiSecret;
    /**
     * Stored but never read here; in SparkChain it sets how much the SDK logs.
     */
    private int logLevel;

    public static SparkChainConfig builder() {
        return new SparkChainConfig();
    }

    public SparkChainConfig appID(String appID) {
        this.appID = appID;
        return this;
    }

    public SparkChainConfig apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public SparkChainConfig apiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
        return this;
    }

    public SparkChainConfig logLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    boolean isComplete() {
        return !isEmpty(appID) && !isEmpty(apiKey) && !isEmpty(apiSecret);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
