/*
 * One detection record in public fields; isRead and status are primitives that default to false
 * and 0.
 */
package com.mitetix.framework.bean;

import java.io.Serializable;

public class DetectionRecordBean implements Serializable {
    public String checkTime;
    public String foodName;
    public Long id;
    public boolean isRead;
    public String stallName;
    public int status;
}
