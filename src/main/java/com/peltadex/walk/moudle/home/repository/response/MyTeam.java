/*
 * Carries team commission figures for the direct, second and third levels and then levels four
 * through nine, all as strings from the response. The amount getters pass the stored text through
 * StringUtils.keep4Decimal; these cover total, today, direct and each level's *_commission except
 * four_nine_commission. The head counts (*_peoples), the three rate strings and
 * four_nine_commission come back exactly as stored. No getter checks for null, so an absent field
 * is either handed to keep4Decimal or returned as null.
 */
package com.peltadex.walk.moudle.home.repository.response;

import com.peltadex.walk.utils.StringUtils;

public class MyTeam {

    /**
     * total_commission : 875.68
     * today_commission : 24.36
     * direct_commission : 10.86
     * two_commission : 18.37
     * three_commission : 14.37
     * direct_peoples : 2
     * two_peoples : 5
     * three_peoples : 2
     * one_commission_rate : 2.00%
     * two_commission_rate : 1.00%
     * three_commission_rate : 1.00%
     * four_nine_commission : 2.00%
     * four_peoples : 3
     * four_commission : 16.89
     * five_peoples : 4
     * five_commission : 19.17
     * six_peoples : 5
     * six_commission : 18.46
     * seven_peoples : 3
     * seven_commission : 17.35
     * eight_peoples : 2
     * eight_commission : 16.89
     * nine_peoples : 5
     * nine_commission : 17.68
     */

    private String total_commission;
    private String today_commission;
    private String direct_commission;
    private String two_commission;
    private String three_commission;
    /**
     * Head counts are kept as strings rather than ints, so their getters return them untouched:
     * "2" stays "2" and needs no parsing.
     */
    private String direct_peoples;
    private String two_peoples;
    private String three_peoples;
    /**
     * Rates arrive already carrying a percent sign, like "2.00%" in the sample, and their getters
     * do not apply keep4Decimal.
     */
    private String one_commission_rate;
    private String two_commission_rate;
    private String three_commission_rate;
    /**
     * Although it has a commission name, its sample value "2.00%" has the shape of a rate. Unlike
     * every other *_commission getter, getFour_nine_commission returns it unformatted.
     */
    private String four_nine_commission;
    /**
     * From here on, each level from four to nine stores a peoples count and a commission amount as
     * a matching pair.
     */
    private String four_peoples;
    private String four_commission;
    private String five_peoples;
    private String five_commission;
    private String six_peoples;
    private String six_commission;
    private String seven_peoples;
    private String seven_commission;
    private String eight_peoples;
    private String eight_commission;
    private String nine_peoples;
    private String nine_commission;

    /**
     * Formatting happens on every read, not when the value is set. The field keeps the server
     * text, such as "875.68", and only the getter's result is reformatted.
     */
    public String getTotal_commission() {
        return StringUtils.keep4Decimal(total_commission);
    }

    public void setTotal_commission(String total_commission) {
        this.total_commission = total_commission;
    }

    public String getToday_commission() {
        return StringUtils.keep4Decimal(today_commission);
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    public String getDirect_commission() {
        return StringUtils.keep4Decimal(direct_commission);
    }

    public void setDirect_commission(String direct_commission) {
        this.direct_commission = direct_commission;
    }

    public String getTwo_commission() {
        return StringUtils.keep4Decimal(two_commission);
    }

    public void setTwo_commission(String two_commission) {
        this.two_commission = two_commission;
    }

    public String getThree_commission() {
        return StringUtils.keep4Decimal(three_commission);
    }

    public void setThree_commission(String three_commission) {
        this.three_commission = three_commission;
    }

    /**
     * Returned exactly as stored; the same holds for the other *_peoples getters.
     */
    public String getDirect_peoples() {
        return direct_peoples;
    }

    public void setDirect_peoples(String direct_peoples) {
        this.direct_peoples = direct_peoples;
    }

    public String getTwo_peoples() {
        return two_peoples;
    }

    public void setTwo_peoples(String two_peoples) {
        this.two_peoples = two_peoples;
    }

    public String getThree_peoples() {
        return three_peoples;
    }

    public void setThree_peoples(String three_peoples) {
        this.three_peoples = three_peoples;
    }

    public String getOne_commission_rate() {
        return one_commission_rate;
    }

    public void setOne_commission_rate(String one_commission_rate) {
        this.one_commission_rate = one_commission_rate;
    }

    public String getTwo_commission_rate() {
        return two_commission_rate;
    }

    public void setTwo_commission_rate(String two_commission_rate) {
        this.two_commission_rate = two_commission_rate;
    }

    public String getThree_commission_rate() {
        return three_commission_rate;
    }

    public void setThree_commission_rate(String three_commission_rate) {
        this.three_commission_rate = three_commission_rate;
    }

    public String getFour_nine_commission() {
        return four_nine_commission;
    }

    public void setFour_nine_commission(String four_nine_commission) {
        this.four_nine_commission = four_nine_commission;
    }

    public String getFour_peoples() {
        return four_peoples;
    }

    public void setFour_peoples(String four_peoples) {
        this.four_peoples = four_peoples;
    }

    /**
     * Gets the same keep4Decimal pass as the first three levels, and levels five to nine repeat
     * this pattern.
     */
    public String getFour_commission() {
        return StringUtils.keep4Decimal(four_commission);
    }

    public void setFour_commission(String four_commission) {
        this.four_commission = four_commission;
    }

    public String getFive_peoples() {
        return five_peoples;
    }

    public void setFive_peoples(String five_peoples) {
        this.five_peoples = five_peoples;
    }

    public String getFive_commission() {
        return StringUtils.keep4Decimal(five_commission);
    }

    public void setFive_commission(String five_commission) {
        this.five_commission = five_commission;
    }

    public String getSix_peoples() {
        return six_peoples;
    }

    public void setSix_peoples(String six_peoples) {
        this.six_peoples = six_peoples;
    }

    public String getSix_commission() {
        return StringUtils.keep4Decimal(six_commission);
    }

    public void setSix_commission(String six_commission) {
        this.six_commission = six_commission;
    }

    public String getSeven_peoples() {
        return seven_peoples;
    }

    public void setSeven_peoples(String seven_peoples) {
        this.seven_peoples = seven_peoples;
    }

    public String getSeven_commission() {
        return StringUtils.keep4Decimal(seven_commission);
    }

    public void setSeven_commission(String seven_commission) {
        this.seven_commission = seven_commission;
    }

    public String getEight_peoples() {
        return eight_peoples;
    }

    public void setEight_peoples(String eight_peoples) {
        this.eight_peoples = eight_peoples;
    }

    public String getEight_commission() {
        return StringUtils.keep4Decimal(eight_commission);
    }

    public void setEight_commission(String eight_commission) {
        this.eight_commission = eight_commission;
    }

    public String getNine_peoples() {
        return nine_peoples;
    }

    public void setNine_peoples(String nine_peoples) {
        this.nine_peoples = nine_peoples;
    }

    /**
     * This is the last level. Nothing in the class loops over levels, so each level needs its own
     * field, getter and setter trio.
     */
    public String getNine_commission() {
        return StringUtils.keep4Decimal(nine_commission);
    }

    public void setNine_commission(String nine_commission) {
        this.nine_commission = nine_commission;
    }
}
