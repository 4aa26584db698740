package com.alibaba.security.cloud.build;

/**
 * Builds a log line from a tag and the values appended to it.
 */
public class LogBuilder {
    private final StringBuilder text;

    private LogBuilder(String tag) {
        text = new StringBuilder(tag);
    }

    public static LogBuilder create(String tag) {
        return new LogBuilder(tag);
    }

    public LogBuilder append(Object value) {
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
