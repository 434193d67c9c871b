package com.mitetix.framework.bean.eventbus

/**
 * 系统消息已读
 */
class SysMessageRead
