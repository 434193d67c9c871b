/*
 * Holds a list of HydroPowerBean records and an Integer maxHydropowerNum. Both start null, and the
 * max is stored as set rather than computed from the list.
 */
package com.mitetix.framework.bean;

import java.util.List;

public class MainStatisticsPowerBean {
    private List<HydroPowerBean> hydropowerList;
    private Integer maxHydropowerNum;


    public List<HydroPowerBean> getHydropowerList() {
        return hydropowerList;
    }

    public Integer getMaxHydropowerNum() {
        return maxHydropowerNum;
    }

    public void setHydropowerList(List<HydroPowerBean> hydropowerList) {
        this.hydropowerList = hydropowerList;
    }

    public void setMaxHydropowerNum(Integer maxHydropowerNum) {
        this.maxHydropowerNum = maxHydropowerNum;
    }
}
