package com.alibaba.security.cloud.build;

/**
 * What a step's process reports when it succeeds or fails; it carries nothing the runner reads.
 */
public class Event {
}
