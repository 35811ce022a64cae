/*
 * Models one page of the income list: two totals as strings and a nested row type. The rows stay
 * in profitList in the order received. Nothing here sums them, so the totals are taken as sent,
 * not recomputed.
 */
package com.peltadex.walk.moudle.mine.repository.response;

import java.util.List;

/**
 * One page of income: the totals (coin and local currency) and the rows of the page.
 */
public class IncomeRecord {

    private String total_profit;
    private String total_profit_rp;
    private List<ProfitListDTO> profitList;

    public String getTotal_profit() {
        return total_profit;
    }

    public String getTotal_profit_rp() {
        return total_profit_rp;
    }

    public List<ProfitListDTO> getProfitList() {
        return profitList;
    }

    /**
     * One income row: amount, date and title ("titel" is the server's key).
     */
    public static class ProfitListDTO {
        private String amount;
        private String cdate;
        private String titel;

        public String getAmount() {
            return amount;
        }

        public String getCdate() {
            return cdate;
        }

        /**
         * The field must keep the reply's spelling titel, because Gson matches keys to field
         * names.
         */
        public String getTitel() {
            return titel;
        }
    }
}
