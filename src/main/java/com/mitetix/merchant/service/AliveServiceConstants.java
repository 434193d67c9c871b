/*
 * Final class that declares no constants or other members.
 */
package com.mitetix.merchant.service;

public final class AliveServiceConstants {
}
