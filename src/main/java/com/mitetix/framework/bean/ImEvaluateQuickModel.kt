/*
 * Plain holder for a title and a comment, both empty by default.
 */
package com.mitetix.framework.bean

class ImEvaluateQuickModel() {
    var title = ""
    var comment = ""
}
