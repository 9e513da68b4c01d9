package com.dravetix.compass.net.common.vo;

import java.math.BigDecimal;

/**
 * A product the user can buy, and whether it is the one chosen on the purchase screen.
 */
public class ProductVO {

    private String sku;
    private String name;
    private BigDecimal price;
    /**
     * The purchase screen's selection is UI state. Being transient, it is left out when the object
     * is serialized.
     */
    private transient boolean checked;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
