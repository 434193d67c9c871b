/*
 * Marker interface that makes any implementing type Serializable without adding members.
 */
package com.mitetix.framework.bean

import java.io.Serializable

interface UnProguard : Serializable
