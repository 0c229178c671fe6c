package com.ixrinia.sahajmitr.models;

import java.util.List;

/**
 * The bank transfer report as JSON, with its rows under the key "Table6".
 */
public class Entries {
    /**
     * The field is named like its row type, so Table6 here is the list and Table6 in the generic
     * is the class.
     */
    public List<Table6> Table6;
}
