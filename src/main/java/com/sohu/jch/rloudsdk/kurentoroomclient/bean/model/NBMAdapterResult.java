/*
 * Holds one integer option value, read and written through a plain getter and setter.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

public class NBMAdapterResult {

    private int option;

    public int getOption() {
        return option;
    }

    public void setOption(int opt) {
        this.option = opt;
    }
}
