/*
 * Wraps a list of users together with a session id that is kept in the base result class.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

import java.util.ArrayList;

public class NBMUsersResult extends NBMBaseResult {

    private ArrayList<NBMResultUser> value;


    /**
     * The session id goes through the base class setter, not a base constructor. The list is kept
     * as the same reference that was passed in.
     */
    public NBMUsersResult(String sessionId, ArrayList<NBMResultUser> value) {
        super.setSessionId(sessionId);
        this.value = value;
    }

    public ArrayList<NBMResultUser> getValue() {
        return value;
    }

    /**
     * Takes a raw ArrayList, so the compiler does not check the element types. Elements are
     * treated as NBMResultUser only when the list from getValue is read.
     */
    public void setValue(ArrayList value) {
        this.value = value;
    }
}
