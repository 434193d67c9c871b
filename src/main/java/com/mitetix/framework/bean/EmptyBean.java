/*
 * Final class with no members: instances hold no data, and it cannot be subclassed.
 */
package com.mitetix.framework.bean;

public final class EmptyBean {
}
