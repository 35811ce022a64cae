/*
 * Models the invitation-reward response. one_reward, total_income and total_peoples stay as raw
 * strings. rewardList holds RewardListDTO entries, each with an amount string, a status int, a
 * target team_num, a current actual_num and an id, and the entry getters also build text forms of
 * these numbers.
 */
package com.peltadex.walk.moudle.home.repository.response;

import java.util.List;

public class InvitationPrize {

    /**
     * one_reward : 1
     * total_income : 120
     * total_peoples : 0
     * rewardList : [{"status":0,"amount":3,"team_num":5,"actual_num":0},{"status":0,"amount":3,"team_num":5,"actual_num":0},{"status":0,"amount":3,"team_num":5,"actual_num":0},{"status":0,"amount":3,"team_num":5,"actual_num":0},{"status":0,"amount":3,"team_num":5,"actual_num":0}]
     */

    private String one_reward;
    private String total_income;
    private String total_peoples;
    private List<RewardListDTO> rewardList;

    public String getOne_reward() {
        return one_reward;
    }

    public void setOne_reward(String one_reward) {
        this.one_reward = one_reward;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getTotal_peoples() {
        return total_peoples;
    }

    public void setTotal_peoples(String total_peoples) {
        this.total_peoples = total_peoples;
    }

    public List<RewardListDTO> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListDTO> rewardList) {
        this.rewardList = rewardList;
    }

    /**
     * The int fields stay 0 when never set, so an entry without team_num reads as a target of 0.
     */
    public static class RewardListDTO {
        /**
         * status : 0
         * amount : 3
         * team_num : 5
         * actual_num : 0
         */

        private int status;
        private String amount;
        private int team_num;
        private int actual_num;
        private String id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getTeam_num() {
            return team_num;
        }

        /**
         * Builds the text form of team_num by string concatenation, so 5 gives "5".
         * getActual_numStr does the same for actual_num.
         */
        public String getTeam_numStr() {
            return "" + team_num;
        }

        public void setTeam_num(int team_num) {
            this.team_num = team_num;
        }

        public int getActual_num() {
            return actual_num;
        }

        public String getActual_numStr() {
            return "" + actual_num;
        }


        /**
         * Formats progress as current over target. With the sample's actual_num 0 and team_num 5
         * it returns "0/5". Values are not clamped, so 7 against 5 shows "7/5".
         */
        public String getProgress() {
            return actual_num + "/" + team_num;
        }

        public void setActual_num(int actual_num) {
            this.actual_num = actual_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
