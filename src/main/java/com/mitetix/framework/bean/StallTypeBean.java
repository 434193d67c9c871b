/*
 * Stall-type record extending BaseBean, holding ids, code, name, deposit, charge proportion and
 * remark. It overrides getTitleName to return name, so wherever BaseBean's title is read, the type
 * name appears. A null name gives a null title.
 */
package com.mitetix.framework.bean;

public class StallTypeBean extends BaseBean {

    private String code;  //  编码
    /**
     * Deposit is a boxed Integer and stays null until set.
     */
    private Integer deposit;  // 保证金
    private Long id;
    private Long marketId;  // 市场id
    private String name; //名称
    /**
     * The proportion is kept as a String, so it gets no numeric parsing or range check here.
     */
    private String proportion;      //  收费比例
    private String remark;  // 备注

    public String getCode() {
        return code;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public Long getId() {
        return id;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getName() {
        return name;
    }

    public String getProportion() {
        return proportion;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String getTitleName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
