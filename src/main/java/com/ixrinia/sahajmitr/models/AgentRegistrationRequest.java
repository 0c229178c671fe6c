/*
 * Request body carrying only a user id and a type for agent registration.
 */
package com.ixrinia.sahajmitr.models;

public class AgentRegistrationRequest {
    public String userId, type;

}
