package com.brivarel.model;

import java.io.Serializable;

/**
 * One shared facility of a house (bathroom, electric, kitchen item, ...), built on the client
 * from the house detail and passed on as an extra to the tag screen.
 */
public class CommonalityInfo implements Serializable {

    /**
     * There are no setters, so both values are fixed at construction. Serializable is required for
     * passing the object as an intent extra.
     */
    private String name;
    private String id;

    /**
     * Neither argument is checked, so a null name or id is stored as is.
     */
    public CommonalityInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
