/*
 * Serializable purchase summary: a double total plus nested ListDTO rows, each with name, unit,
 * weight, rate, a nullable Integer color and an isSelect flag that defaults to false.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantPurchaseInfoBean implements Serializable {
  public List<ListDTO> list;
  public double total;

  public static class ListDTO implements Serializable {
    public String cateName;
    public String categoryUnitName;
    public Integer color;
    public Long id;
    public boolean isSelect;
    public double rate;
    public double weight;
  }
}
