/*
 * Mutable holder for one type string, which is null until set.
 */
package com.dramevo.aiguidefrontend;

public class TypeBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
