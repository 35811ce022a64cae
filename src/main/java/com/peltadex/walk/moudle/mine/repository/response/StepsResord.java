/*
 * Carries one page of step history: a cursor date and the records. The records keep the order
 * received. Each carries its own hideDate, so the list can be drawn row by row without comparing
 * neighbours.
 */
package com.peltadex.walk.moudle.mine.repository.response;

import java.util.List;

/**
 * The step records up to sdate, the date to ask for next.
 */
public class StepsResord {

    private String sdate;
    private List<StepsListDTO> stepsList;

    public String getSdate() {
        return sdate;
    }

    public List<StepsListDTO> getStepsList() {
        return stepsList;
    }

    /**
     * One record: a level (id 1-9, name) with its reward, days, real and counted steps, the step
     * target, and the date heading (hidden when it repeats the one above).
     */
    public static class StepsListDTO {
        private String date;
        /**
         * Read as delivered; nothing in this class compares date with the previous row.
         */
        private boolean hideDate;
        private int id;
        private String name;
        private String amount;
        private String day;
        /**
         * All step figures stay strings, so comparing steps with a target needs parsing first, and
         * non-numeric text would fail at that point.
         */
        private String real_steps;
        private String counts;
        private String steps;

        public String getDate() {
            return date;
        }

        public boolean isHideDate() {
            return hideDate;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getDay() {
            return day;
        }

        public String getReal_steps() {
            return real_steps;
        }

        public String getCounts() {
            return counts;
        }

        public String getSteps() {
            return steps;
        }
    }
}
