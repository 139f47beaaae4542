/*
 * Read-only holder for a parsed order reply. With no setters or constructor, its fields are set by
 * a field-based parser and stay null when the reply lacks them.
 */
package com.solvalin.screenorientation.bean;

import com.solvalin.nowatermk.net.OrderInfo;

/**
 * A WeChat order: its number and the fields of the payment request (PayReq) sent to WeChat.
 */
public class OrderInofBean {

    private String order_no;
    private OrderInfo order_info;

    public String getOrder_no() {
        return order_no;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }
}
