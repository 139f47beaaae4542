/*
 * Pairs a string fbl with a boolean selection flag. Both are set by the only constructor, which is
 * the sole way to create one, and either can be changed afterwards.
 */
package com.solvalin.screenorientation.bean;

import java.io.Serializable;

public class ResolutionRatioBean implements Serializable {
    private String fbl;
    private boolean isSelect;

    public ResolutionRatioBean(String fbl, boolean isSelect) {
        this.fbl = fbl;
        this.isSelect = isSelect;
    }

    public String getFbl() {
        return fbl;
    }

    public void setFbl(String fbl) {
        this.fbl = fbl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The field is named isSelect, so the getter is isSelect() and the setter is setSelect; the
     * parameter name differs from the field, so no this. is needed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
