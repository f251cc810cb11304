/*
 * Checked exception with an optional detail message, so callers must declare or catch it.
 */
package com.example.kaili_younuo.blelink.v1;

/**已取消配网异常*/
class LinkingCanceledException extends Exception {

    public LinkingCanceledException() {
        super();
    }

    public LinkingCanceledException(String detailMessage){
        super(detailMessage);
    }
}
