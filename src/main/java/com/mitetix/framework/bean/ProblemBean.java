/*
 * Serializable group of CommonProblemBean entries under one type name; the setter keeps the list
 * reference it is given and the getter returns that same list.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;
import java.util.List;

public class ProblemBean implements Serializable {
    private List<CommonProblemBean> list;
    private String typeName;

    public List<CommonProblemBean> getList() {
        return list;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setList(List<CommonProblemBean> list) {
        this.list = list;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
