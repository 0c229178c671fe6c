/*
 * Mutable holder for a single service name, given at construction and replaceable through
 * SetServiceName.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSServiceModel {
    private String service_name;

    public AEPSServiceModel(String service_name) {
        this.service_name = service_name;
    }

    public String GetServiceName() {
        return service_name;
    }

    public void SetServiceName(String service_name) {
        this.service_name = service_name;
    }

}
