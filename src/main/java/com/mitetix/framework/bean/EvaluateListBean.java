/*
 * Wraps a list of EvaluateBean records with an Integer count. Both start null, and nothing here
 * keeps totalNum equal to relationList.size(), so callers must not assume the two match.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateListBean implements Serializable {

    private List<EvaluateBean> relationList;
    private Integer totalNum;

    public List<EvaluateBean> getRelationList() {
        return relationList;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setRelationList(List<EvaluateBean> relationList) {
        this.relationList = relationList;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
