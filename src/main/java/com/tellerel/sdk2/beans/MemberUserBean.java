/*
 * A saved account's name and password. AccountUtils stores lists of these as JSON and matches
 * entries by name.
 */
package com.tellerel.sdk2.beans;

public class MemberUserBean {
    public String name;
    public String password;

    public MemberUserBean(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
