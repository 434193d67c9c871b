/*
 * Holds one category, as an id and a name, with a selection flag kept alongside them.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class DayGoodsBean implements Serializable {

    private Integer cateId;
    private String cateName;
    /**
     * Primitive, so it starts false and can never be null, unlike cateId; it is read with isSelect
     * and written with setSelect.
     */
    private boolean isSelect;

    public Integer getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
