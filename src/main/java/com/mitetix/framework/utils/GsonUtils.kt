/*
 * Wraps one Gson instance for parsing and serialising, turning parse failures into null after
 * printing the stack trace.
 */
package com.mitetix.framework.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * 描述：Gson 解析，解析失败时返回 null
 */
object GsonUtils {
    private val gson = Gson()

    fun <T> fromJsonString(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * T is not checked against type, so the caller must pass a type that matches the result it
     * assigns.
     */
    fun <T> fromJsonType(json: String?, type: Type): T? {
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun toJsonString(any: Any?): String = gson.toJson(any)

    /**
     * 把接口返回的任意对象（通常是 Map）转成 JsonObject，不是对象时返回 null
     */
    fun convertAnyToJsonObject(any: Any?): JsonObject? {
        return try {
            val element = gson.toJsonTree(any)
            // Null input becomes JsonNull and a list becomes a JsonArray; both give null here, as
            // does anything else that is not an object.
            if (element.isJsonObject) element.asJsonObject else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
