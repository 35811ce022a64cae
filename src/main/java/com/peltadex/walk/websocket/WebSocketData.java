/*
 * Holds one market tick or ticker pushed over the WebSocket and turns its raw numbers into display
 * strings. The getters ending in Str pass the doubles through StringUtils helpers. getCh maps a
 * channel prefix to a short symbol, which the Str4 getters use to pick five decimals for SYW and
 * two for everything else. Methods with Rp in their name read the rate under "usidr" and the
 * currency symbol under "symbol" from the "config" SPUtils store at call time. isUp and getRiseStr
 * choose the same reference price: open1 when it is non-zero, otherwise open.
 */
package com.peltadex.walk.websocket;

import com.peltadex.walk.utils.NumberUtils;
import com.peltadex.walk.utils.StringUtils;
import com.peltadex.walk.utils.cache.SPUtils;

public class WebSocketData {

    /**
     * Reference price for the rise. While it stays 0, isUp and getRiseStr use open instead. It has
     * no setter here, but Gson can fill it from a JSON key named open1.
     */
    private double open1 = 0;
    private long id;
    private double amount;// 成交量
    private String ch;// 交易对 BTC LTC
    private double close;// 收盘价，当K线为最晚的一根时，是最新成交价
    private long ts; // 时间
    private double open;// 开盘价
    private double high;// 最高价
    private String high1;// 最高价
    private double low;// 最低价
    private String low1;// 最低价
    private double vol;// 成交额, 即 sum(每一笔成交价 * 该笔的成交量)
    private String vol1;// 成交额, 即 sum(每一笔成交价 * 该笔的成交量)
    private String count;// 成交笔数
    private String content;// 实时快讯
    private double curr;// 当前价格
    private double rise;// 涨跌幅

    public WebSocketData(String ch) {
        this.ch = ch;
    }

    public String getHigh1() {
        return StringUtils.keep5Decimal(high1);
    }

    public void setHigh1(String high1) {
        this.high1 = high1;
    }

    public String getLow1() {
        return StringUtils.keep5Decimal(low1);
    }

    public void setLow1(String low1) {
        this.low1 = low1;
    }

    public String getVol1() {
        return StringUtils.keep2Decimal(vol1);
    }

    public void setVol1(String vol1) {
        this.vol1 = vol1;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Checks the prefixes in order and returns the first matching symbol, so "market.btcusdt"
     * gives "BTC". An unmatched or null ch is returned unchanged.
     */
    public String getCh() {
        if (ch != null) {
            if (ch.startsWith("market.btc")) {
                return "BTC";
            } else if (ch.startsWith("market.ltc")) {
                return "LTC";
            } else if (ch.startsWith("market.eth")) {
                return "ETH";
            } else if (ch.startsWith("market.eos")) {
                return "EOS";
            } else if (ch.startsWith("sina.hf-gc")) {
                return "GOLD";
            } else if (ch.startsWith("sina.hf-oil")) {
                return "OIL";
            } else if (ch.startsWith("market.mybusdt")) {
                return "SYW";
            } else if (ch.startsWith("market.xrp")) {
                return "XRP";
            } else if (ch.startsWith("market.doge")) {
                return "DOGE";
            } else if (ch.startsWith("market.trx")) {
                return "TRX";
            }
        }
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    /**
     * The result is computed from id. An id of 1234567890 has ten digits and yields 1234567890000,
     * while a 13-digit id is returned as it is.
     */
    public long getTs() {
        // 10-digit ids are in seconds; convert to milliseconds
        if (String.valueOf(id).length() == 10) {
            return id * 1000;
        } else {
            return id;
        }
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public double getOpen() {
        return open;
    }

    public String getOpenStr() {
        return StringUtils.keep2Decimal(String.valueOf(open));
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getClose() {
        return close;
    }

    public String getCloseStr() {
        return StringUtils.keep2Decimal(String.valueOf(close));
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getLow() {
        return low;
    }

    public String getLowStr() {
        return StringUtils.keep2Decimal(String.valueOf(low));
    }

    public String getLowStr4() {
        // getCh returns "SYW" for channels starting with market.mybusdt, so only those get five
        // decimals.
        if (getCh() == "SYW") {
            return StringUtils.keep5Decimal(String.valueOf(low));
        } else {
            return StringUtils.keep2Decimal(String.valueOf(low));
        }
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getHigh() {
        return high;
    }

    public String getHighStr() {
        return StringUtils.keep2Decimal(String.valueOf(high));
    }

    public String getHighStr4() {
        if (getCh() == "SYW") {
            return StringUtils.keep5Decimal(String.valueOf(high));
        } else {
            return StringUtils.keep2Decimal(String.valueOf(high));
        }
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountStr() {
        return StringUtils.keep2Decimal(String.valueOf(amount));
    }

    public String getAmountRpStr() {
        // A missing entry falls back to "0", which gives 0. A stored value that is not numeric
        // makes parseDouble throw NumberFormatException. For example, a rate of 15000 and an
        // amount of 2 give 30000 before keep2Decimal.
        double v = Double.parseDouble(SPUtils.getInstance("config").getString("usidr", "0"));
        double p = v * amount;
        return StringUtils.keep2Decimal(String.valueOf(p));
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getVol() {
        return vol;
    }

    public String getVolStr() {
        return StringUtils.keep2Decimal(String.valueOf(vol));
    }

    public String getVolStr1() {
        return NumberUtils.formatPrice1(String.valueOf(vol));
    }

    public void setVol(double vol) {
        this.vol = vol;
    }

    public double getCurr() {
        return curr;
    }

    /**
     * ticker 的currStr
     */
    public String getCurrStr() {
        // Built from close, the same value that getCurrRp1 formats.
        return StringUtils.keep2Decimal(String.valueOf(close));
    }

    public String getRp() {
        return SPUtils.getInstance("config").getString("symbol");
    }

    public String getCurrStr4() {
        // Applies the same SYW rule as getLowStr4, but to close.
        if (getCh() == "SYW") {
            return StringUtils.keep5Decimal(String.valueOf(close));
        } else {
            return StringUtils.keep2Decimal(String.valueOf(close));
        }
    }

    public void setCurr(double curr) {
        this.curr = curr;
    }

    public double getRise() {
        return rise;
    }

    public boolean isUp() {
        // A close equal to the reference price counts as up, so an unchanged price gets a "+" in
        // getRiseStr.
        if (open1 == 0) {
            return (open <= close);
        } else {
            return (open1 <= close);
        }
    }

    public String getRiseStr() {
        String s = "";
        if (isUp()) {
            s = "+";
        }
        // Computes the percent change from the reference price. With open 100 and close 105 the
        // value is 5.0, shown with "+". With close 95 it is -5.0, and its own minus sign is kept.
        // If the reference price is zero, the double division gives Infinity or NaN.
        if (open1 == 0) {
            return (s + StringUtils.keep2Decimal(String.valueOf(((close - open) / open) * 100)) + "%");
        } else {
            return (s + StringUtils.keep2Decimal(String.valueOf(((close - open1) / open1) * 100)) + "%");
        }
    }

    /**
     * 交易对 的currRpStr
     */
    public String getCurrRp() {
        String usidr = SPUtils.getInstance("config").getString("usidr", "0");
        // For example, symbol "$", rate 15000 and close 2 produce "≈$ " followed by keep2Decimal
        // of 30000.0.
        return "≈" + SPUtils.getInstance("config").getString("symbol") + " " + StringUtils.keep2Decimal(String.valueOf(Double.parseDouble(usidr) * close));
    }

    public String getCurrRp2() {
        String usidr = SPUtils.getInstance("config").getString("usidr", "0");
        // Uses the same conversion as getCurrRp3, but formats with keep2Price and adds no symbol
        // prefix.
        return StringUtils.keep2Price(String.valueOf(Double.parseDouble(usidr) * close));
    }

    public String getCurrRp3() {
        String usidr = SPUtils.getInstance("config").getString("usidr", "0");
        return StringUtils.keep2Decimal(String.valueOf(Double.parseDouble(usidr) * close));
    }

    public String getCurrRp1() {
        return StringUtils.keep2Decimal(String.valueOf(close));
    }

    public void setRise(double rise) {
        this.rise = rise;
    }
}
