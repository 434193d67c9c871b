/*
 * Serializable result of a clock query: clockNum and buClockNum counts, the current round, a
 * total, a list of day numbers, summary text and a list of rounds. Each round is a ClockItem
 * holding its text and a list of DayStatus entries, each with a status string, a type code, a day
 * and text to show. The three counters start at 0 so they read zero rather than null, while
 * totalNum has no default.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;
import java.util.List;

public class QueryClockBean implements Serializable {
    /**
     * The setters accept null and overwrite these zero defaults.
     */
    private Integer clockNum = 0;
    private Integer buClockNum = 0;
    private List<Integer> daysList;
    private Integer totalNum;
    private Integer currentRound = 0;
    private List<ClockItem> roundList;
    private String allText;

    public String getAllText() {
        return allText;
    }

    public Integer getBuClockNum() {
        return buClockNum;
    }

    public Integer getClockNum() {
        return clockNum;
    }

    public Integer getCurrentRound() {
        return currentRound;
    }

    public List<Integer> getDaysList() {
        return daysList;
    }

    public List<ClockItem> getRoundList() {
        return roundList;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setAllText(String allText) {
        this.allText = allText;
    }

    public void setBuClockNum(Integer buClockNum) {
        this.buClockNum = buClockNum;
    }

    public void setClockNum(Integer clockNum) {
        this.clockNum = clockNum;
    }

    public void setCurrentRound(Integer currentRound) {
        this.currentRound = currentRound;
    }

    public void setDaysList(List<Integer> daysList) {
        this.daysList = daysList;
    }

    public void setRoundList(List<ClockItem> roundList) {
        this.roundList = roundList;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * A non-static inner class, so under Java rules a ClockItem can only be created with new
     * through an enclosing QueryClockBean instance, as in outer.new ClockItem().
     */
    public class ClockItem {
        private List<DayStatus> list;
        private String text;

        public List<DayStatus> getList() {
            return list;
        }

        public String getText() {
            return text;
        }

        public void setList(List<DayStatus> list) {
            this.list = list;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Also a non-static inner class, one level deeper, so creating one needs a ClockItem
         * instance, which in turn needs a QueryClockBean.
         */
        public class DayStatus {
            private String clickStatus;
            private Integer clockType;
            private String day;
            private String showText;

            public String getClickStatus() {
                return clickStatus;
            }

            public Integer getClockType() {
                return clockType;
            }

            public String getDay() {
                return day;
            }

            public String getShowText() {
                return showText;
            }

            public void setClickStatus(String clickStatus) {
                this.clickStatus = clickStatus;
            }

            public void setClockType(Integer clockType) {
                this.clockType = clockType;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setShowText(String showText) {
                this.showText = showText;
            }
        }
    }
}
