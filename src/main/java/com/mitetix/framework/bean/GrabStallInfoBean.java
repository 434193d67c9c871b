/*
 * Serializable class with no fields, so its instances carry no data.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class GrabStallInfoBean implements Serializable {
}
