/*
 * Abstract base that makes each subclass supply a title name string.
 */
package com.mitetix.framework.bean;

public abstract class BaseBean {

    public abstract String getTitleName();
}
