/*
 * Holds one order's fields as returned by IMarketApis.orderDetail and formats several of them for
 * display when read. Setters store raw strings. getAmount and getPrice prefix the value stored
 * under symbol in the config SPUtils instance, which is read anew on each call. getCoin,
 * getService_fee and getArrive_amount1 append SYW, while getCoin1 and getPrice1 return the bare
 * strings.
 */
package com.peltadex.walk.moudle.market.repository.response;

import com.peltadex.walk.utils.StringUtils;
import com.peltadex.walk.utils.cache.SPUtils;

public class OrderDetails {

    /**
     * This class has no getter or setter for type, so it changes only through direct field access
     * and otherwise stays 0, which makes getAmount show arrive_amount.
     */
    private int type;
    private String orderno;
    private String cdate;
    private String end_time;
    private String bank_card_no;
    private String remark;
    private String channel;
    private String amount;
    private String coin;
    private String price;
    private int status;
    private String seller;
    private String statusStr;
    private String arrive_amount;
    private long expire_seconds;
    private String usidr;
    private String service_fee;

    public long getExpire_seconds() {
        return expire_seconds;
    }

    public void setExpire_seconds(long expire_seconds) {
        this.expire_seconds = expire_seconds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public void setArrive_amount(String arrive_amount) {
        this.arrive_amount = arrive_amount;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }



    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAmount() {
       // Type 0 shows arrive_amount and any other type shows amount, each after the symbol and a
       // space. For example, type 0 with arrive_amount 50 gives the symbol, a space, then 50. A
       // null field appears as the text null.
       if (type==0){
           return SPUtils.getInstance("config").getString("symbol") +" "+ arrive_amount;
       }else {
           return SPUtils.getInstance("config").getString("symbol") +" "+ amount;
       }
    }

    /**
     * Only amount changes here; while type is 0, getAmount keeps returning arrive_amount instead.
     */
    public void setAmount(String amount) {
        this.amount = amount;

    }

    public String getCoin() {
        // A null coin reads as null SYW; getCoin1 gives the bare value for arithmetic.
        return coin+" SYW";
    }

    public String getCoin1() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getPrice() {
        return SPUtils.getInstance("config").getString("symbol") +" "+price;
    }

    public String getPrice1() {
        return  price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSeller() {
        return seller==null?"-":seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getUsidr() {
        return usidr;
    }

    public void setUsidr(String usidr) {
        this.usidr = usidr;
    }

    public String getService_fee() {
        // A null fee yields an empty string; otherwise the fee passes through
        // StringUtils.keep4Decimal before SYW is appended.
        return service_fee==null?"":StringUtils.keep4Decimal(service_fee)+" SYW";
    }

    public String getArrive_amount1() {
        // Computed as coin minus service_fee, independent of the arrive_amount field. For example,
        // coin 10 and fee 0.5 give 9.5, which goes as the text 9.5 through keep4Decimal and is
        // followed by SYW. If either value is null the result is an empty string. Non-numeric text
        // makes Double.parseDouble throw NumberFormatException.
        return coin==null||service_fee==null?"":StringUtils.keep4Decimal(String.valueOf(Double.parseDouble(coin)-Double.parseDouble(service_fee)))+" SYW";
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getArrive_amount() {
        return arrive_amount;
    }
}
