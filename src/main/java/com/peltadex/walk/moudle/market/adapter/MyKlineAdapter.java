/*
 * K-line chart adapter for Kline entries that can empty its data or put new entries ahead of the
 * old ones.
 */
package com.peltadex.walk.moudle.market.adapter;

import com.icechao.klinelib.adapter.KLineChartAdapter;
import com.peltadex.walk.moudle.market.repository.response.Kline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyKlineAdapter extends KLineChartAdapter<Kline> {

    @Inject
    public MyKlineAdapter() {
        super();
    }

    //清理掉数据
    public void clearDatas() {
        if (getDatas() != null) {
            getDatas().clear();
        }
        notifyDataSetChanged();
    }

    //增加数据
    public void addItems(List<Kline> list) {
        // Example: existing [a,b] and list [x,y] give [b,a], then [b,a,x,y], then [y,x,a,b]. New
        // entries end up first, in reverse of their given order.
        Collections.reverse(getDatas());//先倒序，再把新数据追加到末尾
        getDatas().addAll(list);
        Collections.reverse(getDatas());//再倒序回去
        List<Kline> datas = new ArrayList<>();
        datas.addAll(getDatas());
        resetData(datas, true);
    }
}
