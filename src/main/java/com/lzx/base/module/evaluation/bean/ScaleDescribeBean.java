package com.lzx.base.module.evaluation.bean;

/**
 * 量表介绍，由 ScaleBean.testDescription（json）解析。
 */
public class ScaleDescribeBean {
}
