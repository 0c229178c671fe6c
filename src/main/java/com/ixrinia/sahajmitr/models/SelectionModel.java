package com.ixrinia.sahajmitr.models;

/**
 * An id with a display name, used as a spinner item (for example a bank IIN and the bank's name).
 */
public class SelectionModel {
    public String id;
    public String name;

    public SelectionModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The spinner shows this text, so it is the name alone.
     */
    @Override
    public String toString() {
        return name;
    }
}
