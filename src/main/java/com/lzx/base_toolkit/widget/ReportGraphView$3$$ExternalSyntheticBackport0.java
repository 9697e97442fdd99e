/*
 * Declares an empty final class with no fields or methods.
 */
package com.lzx.base_toolkit.widget;

public final class ReportGraphView$3$$ExternalSyntheticBackport0 {}
