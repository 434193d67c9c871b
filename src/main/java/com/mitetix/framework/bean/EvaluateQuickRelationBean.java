/*
 * Pairs a comment String with an Integer evaluateId in a Serializable holder that EvaluateBean
 * keeps in its relationList; both fields start null and nothing checks them.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class EvaluateQuickRelationBean implements Serializable {


    private String comment;
    private Integer evaluateId;


    public String getComment() {
        return comment;
    }

    public Integer getEvaluateId() {
        return evaluateId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEvaluateId(Integer evaluateId) {
        this.evaluateId = evaluateId;
    }
}
