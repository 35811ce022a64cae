/*
 * Holds one friend or team-member row, and its getters format money values for display. amount and
 * exchange_vip2 come back as an empty string when unset; otherwise they are passed through
 * StringUtils.keep4Decimal and given a " SYW" suffix. cdate and nickname are returned as stored.
 */
package com.peltadex.walk.moudle.home.repository.response;

import com.peltadex.walk.utils.StringUtils;

public class Friends {

    /**
     * amount : 1210.957
     * cdate : 2023-03-16 04:36:39
     */
    private String cdate;
    private String amount;
    private String nickname;
    private String exchange_vip2;
    private String one_reward;

    public String getOne_reward() {
        // Appends the unit with no space and no formatting, so "5" gives "5SYW".
        return one_reward + "SYW";
    }

    public void setOne_reward(String one_reward) {
        this.one_reward = one_reward;
    }

    public String getExchange_vip2() {
        // The null check comes before keep4Decimal, so an unset value shows as empty text and
        // never reaches the formatter.
        if (exchange_vip2 == null) {
            return "";
        }
        return StringUtils.keep4Decimal(exchange_vip2) + " SYW";
    }

    public void setExchange_vip2(String exchange_vip2) {
        this.exchange_vip2 = exchange_vip2;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getAmount() {
        if (amount == null) {
            return "";
        }
        return StringUtils.keep4Decimal(amount) + " SYW";
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
