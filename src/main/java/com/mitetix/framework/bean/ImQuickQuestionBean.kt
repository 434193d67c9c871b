/*
 * Title and content are set at construction; id starts at 0 and can be set later.
 */
package com.mitetix.framework.bean

class ImQuickQuestionBean(var title:String,
    var content:String,
) {
    var id:Long=0
}
