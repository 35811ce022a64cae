package com.aliyun.player;

/**
 * Stand-in for the Aliyun player SDK's AliPlayer (not served by the registries): the player that
 * {@link AliPlayerFactory} creates.
 */
public interface AliPlayer extends IPlayer {
}
