/*
 * Wraps the list of candles from one reply and does not reorder it.
 */
package com.peltadex.walk.moudle.market.repository.response;

import java.util.List;

/**
 * A page of candles, newest first as the server sends them.
 */
public class KlineData {

    private List<Kline> data;

    public List<Kline> getData() {
        return data;
    }
}
