/*
 * Mutable holder for an activity's settings, signup state and signup data.
 */
package com.mitetix.framework.bean

 class ActivityConfigBean(){
     var id = 0L
     var typeId = 0
     var name = ""
     var bannerUrl = ""
     var startTime = ""
     var endTime = ""
     var typeName = ""
     var rule = ""
     var isSignup: Boolean? = false
     /**
      * Copies isSignup only at construction, so later changes to isSignup never update it.
      */
     var isOver: Boolean? = isSignup
     var signupModel:Map<String,Any> = hashMapOf()
}
