/*
 * Declares an empty final class in the utils package, with no members.
 */
package com.mitetix.framework.utils;

public final class PlaceholderUtils {
}
