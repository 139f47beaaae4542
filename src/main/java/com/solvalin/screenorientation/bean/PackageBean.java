/*
 * Read-only holder for a parsed reply in two parts: config with its price list, and user with the
 * VIP flag and end time. There are no setters, so the fields are filled by field-based parsing. An
 * absent object or list stays null, so callers check config, user and price before use.
 */
package com.solvalin.screenorientation.bean;

import java.util.List;

/**
 * The initV2 reply: the price list and the member's VIP state.
 */
public class PackageBean {

    private ConfigBean config;
    private UserBean user;

    public ConfigBean getConfig() {
        return config;
    }

    public UserBean getUser() {
        return user;
    }

    public static class ConfigBean {

        private List<PriceBean> price;

        public List<PriceBean> getPrice() {
            return price;
        }

        /**
         * amount is in fen (1/100 yuan); originalPrice is in yuan.
         */
        public static class PriceBean {

            private int id;
            private String name;
            /**
             * For example, an amount of 1800 is 18.00 yuan, while originalPrice 30.0 is already in
             * yuan.
             */
            private int amount;
            private String discountDesc;
            private double originalPrice;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getAmount() {
                return amount;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }
        }
    }

    /**
     * v_t is the VIP end time in epoch milliseconds.
     */
    public static class UserBean {

        /**
         * When the reply has no user data, isVIP reads false and v_t reads 0.
         */
        private boolean isVIP;
        private long v_t;

        public boolean isIsVIP() {
            return isVIP;
        }

        public long getV_t() {
            return v_t;
        }
    }
}
