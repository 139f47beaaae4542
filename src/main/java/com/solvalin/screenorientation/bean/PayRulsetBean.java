/*
 * A plain mutable holder for a long v_t and a string m_id, marked Serializable. Its accessors
 * store and return values unchanged, and v_t reads 0 until it is set.
 */
package com.solvalin.screenorientation.bean;

import java.io.Serializable;

public class PayRulsetBean implements Serializable {

    private long v_t;
    private String m_id;

    public long getV_t() {
        return v_t;
    }

    public void setV_t(long v_t) {
        this.v_t = v_t;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }
}
