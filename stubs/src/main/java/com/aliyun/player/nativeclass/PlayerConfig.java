package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK's PlayerConfig (not served by the registries): the buffer settings this app sets,
 * in milliseconds.
 */
public class PlayerConfig {

    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
}
