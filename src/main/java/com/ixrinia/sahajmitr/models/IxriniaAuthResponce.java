/*
 * Holds four string fields read from an authentication reply, including id_token and user_id.
 */
package com.ixrinia.sahajmitr.models;

public class IxriniaAuthResponce {

    public String id_token;
    public String user_id;
    public String is_new;
    public String status;
}
