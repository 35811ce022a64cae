package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK's InfoCode (not served by the registries): the codes this app reads.
 */
public enum InfoCode {
    /** extra value: the playing position, in milliseconds */
    CurrentPosition,
    /** extra value: the position buffered up to, in milliseconds */
    BufferedPosition
}
