/*
 * Plain request holder with no Gson annotations, so any JSON built from it uses the field names
 * exactly as keys.
 */
package com.ixrinia.sahajmitr.models;

public class AirtelTransactionRequestMasterDTO {
    public String aadhaarId;
    public String amount;
    public String customerBankIin;
    public String transactionType;
    public AgentDetailsDTO agentDetailsDTO;
    public String token;
    public String xml;

}
