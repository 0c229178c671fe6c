/*
 * Part of the stand-in server (see StandInServer): bill payment (BBPS, A21-A28) and CMS cash
 * collection (A18-A20) of the payments API. Tables: bbps_categories, billers (with their coverage
 * location, registration form and fee rule), bills (the bills each biller holds per customer),
 * bbps_registrations, bbps_charges, cms_clients, cms_customers, cms_transactions.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

final class BillsApi {

    /** CMS collections must stay below this many rupees. */
    private static final BigDecimal CMS_LIMIT = new BigDecimal("50000");

    private BillsApi() {
    }

    static void register(StandInServer server, Store store) {
        String api = "payments";
        server.route("GET", api, "v1/bbps/billercategoryoffline/", request -> {
            Ledger.user(store, request);
            synchronized (store) {
                return Exchange.ok("success", store.table("bbps_categories").deepCopy());
            }
        });
        server.route("GET", api, "v1/bbps/billernmoffline/", request -> {
            Ledger.user(store, request);
            String category = request.query("category");
            if (Exchange.blank(category)) {
                throw Exchange.refuse(400, "category is required.");
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonElement row : store.table("billers")) {
                    if (category.equals(Exchange.str(row.getAsJsonObject(), "category_id"))) {
                        list.add(billerModel(row.getAsJsonObject()));
                    }
                }
            }
            return Exchange.ok("success", list);
        });
        server.route("POST", api, "v1/bbps/getbillerlocation/", request -> {
            Ledger.user(store, request);
            JsonObject biller = biller(store, request.form());
            JsonObject details = bbpsEnvelope();
            details.add("GetBillerRegDetailsResponse", biller.get("location").deepCopy());
            return Exchange.ok("success", details);
        });
        server.route("POST", api, "v1/bbps/getregistrationform/", request -> {
            Ledger.user(store, request);
            Map<String, String> form = request.form();
            JsonObject biller = biller(store, form);
            if (!Exchange.str(biller.getAsJsonObject("location"), "locationId").equals(form.get("location_id"))) {
                throw Exchange.refuse(400, "Unknown location for this biller.");
            }
            JsonObject list = new JsonObject();
            list.add("GetBillerRegDetailsResponse", biller.get("form").deepCopy());
            JsonObject details = bbpsEnvelope();
            details.add("GetBillerRegDetailsResponseArray", list);
            return Exchange.ok("success", details);
        });
        server.route("POST", api, "v1/bbps/biller/", request -> registerConsumer(store, request));
        server.route("POST", api, "v1/bbps/billdueenquiry/", request -> dueEnquiry(store, request));
        server.route("POST", api, "v1/bbps/chargecalc/", request -> chargeCalc(store, request));
        server.route("POST", api, "v1/bbps/billprocessci/", request -> billProcess(store, request));

        server.route("GET", api, "v1/cms-client/", request -> {
            Ledger.user(store, request);
            synchronized (store) {
                return Exchange.ok("success", store.table("cms_clients").deepCopy());
            }
        });
        server.route("POST", api, "v1/cms-validation/", request -> cmsValidation(store, request));
        server.route("POST", api, "v1/cms-payment/{id}/", request -> cmsPayment(store, request));
    }

    /** The biller row as the app's BillerNameModel reads it. */
    private static JsonObject billerModel(JsonObject row) {
        JsonObject model = new JsonObject();
        for (String key : new String[]{"id", "name", "category_id", "corp_code", "corp_id", "master_type", "ad_hoc"}) {
            model.add(key, row.get(key));
        }
        return model;
    }

    /** The biller of form fields corp_code + corp_id whose category has code_value category. */
    private static JsonObject biller(Store store, Map<String, String> form) {
        synchronized (store) {
            JsonObject biller = store.find("billers", "corp_code", form.get("corp_code"));
            if (biller == null || !Exchange.str(biller, "corp_id").equals(form.get("corp_id"))) {
                throw Exchange.refuse(400, "Unknown biller.");
            }
            JsonObject category = store.find("bbps_categories", "id", Exchange.str(biller, "category_id"));
            if (!Exchange.str(category, "code_value").equals(form.get("category"))) {
                throw Exchange.refuse(400, "The biller is not in this category.");
            }
            return biller;
        }
    }

    private static JsonObject bbpsEnvelope() {
        JsonObject details = new JsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("errorId", "000");
        response.addProperty("errorDesc", "");
        details.add("BillerResponse", response);
        JsonObject status = new JsonObject();
        status.addProperty("successFlag", "Y");
        details.add("BillerStatus", status);
        return details;
    }

    private static String need(JsonObject body, String name, String message) {
        String value = Exchange.str(body, name);
        if (Exchange.blank(value)) {
            throw Exchange.refuse(400, message);
        }
        return value.trim();
    }

    /** A25: registers a consumer with the biller; each form field goes under the key the form gives it. */
    private static Exchange.Reply registerConsumer(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonObject body = request.json();
        String email = need(body, "email_addr", "Customer email is required.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Exchange.refuse(400, "Invalid customer email.");
        }
        String mobile = need(body, "mob_num", "Customer mobile number is required.");
        if (!mobile.matches("[0-9]{10}")) {
            throw Exchange.refuse(400, "Customer mobile number must have 10 digits.");
        }
        synchronized (store) {
            JsonObject biller = store.find("billers", "corp_code", Exchange.str(body, "corp_code"));
            if (biller == null || !Exchange.str(biller, "corp_id").equals(Exchange.str(body, "corp_id"))) {
                throw Exchange.refuse(400, "Unknown biller.");
            }
            if (!Exchange.str(biller.getAsJsonObject("location"), "locationId").equals(Exchange.str(body, "location_id"))) {
                throw Exchange.refuse(400, "Unknown location for this biller.");
            }
            JsonObject model = new JsonObject();
            model.addProperty("id", String.valueOf(store.nextId()));
            model.addProperty("corp_code", Exchange.str(biller, "corp_code"));
            model.addProperty("corp_id", Exchange.str(biller, "corp_id"));
            model.addProperty("location_id", Exchange.str(body, "location_id"));
            model.addProperty("email_address", email);
            model.addProperty("mobile_no", mobile);
            JsonArray form = biller.getAsJsonArray("form");
            for (int i = 0; i < form.size(); i++) {
                JsonObject field = form.get(i).getAsJsonObject();
                if (Exchange.blank(Exchange.str(field, "fieldDesc"))) {
                    continue;
                }
                boolean client = "11".equals(Exchange.str(field, "fieldIdentify"));
                String key = client ? "client_code" : "level" + (i + 2) + "_code";
                String value = need(body, key, Exchange.str(field, "fieldDesc") + " is required.");
                model.addProperty(client ? "client_code" : "level" + (i + 2), value);
            }
            model.addProperty("reg_time", Ledger.now());
            JsonObject row = model.deepCopy();
            row.addProperty("user_id", Exchange.str(user, "id"));
            store.table("bbps_registrations").add(row);

            JsonObject details = bbpsEnvelope();
            details.add("model_response", model);
            details.add("biller", billerModel(biller));
            details.addProperty("BillerRegResponse", "Consumer registered");
            return Exchange.ok("success", details);
        }
    }

    /** The caller's registration of body.id, or a 400 refusal. */
    private static JsonObject registration(Store store, JsonObject user, String id) {
        JsonObject reg = store.find("bbps_registrations", "id", id);
        if (reg == null || !Exchange.str(user, "id").equals(Exchange.str(reg, "user_id"))) {
            throw Exchange.refuse(400, "Unknown registration.");
        }
        return reg;
    }

    /**
     * A26: the unpaid bill the biller holds for the registered consumer. Like BBPS, the first
     * enquiry of a registration only starts the fetch and answers without the bill ("pending").
     */
    private static Exchange.Reply dueEnquiry(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonObject body = request.json();
        synchronized (store) {
            JsonObject reg = registration(store, user, need(body, "id", "id is required."));
            JsonObject biller = store.find("billers", "corp_code", Exchange.str(reg, "corp_code"));
            int adHoc = biller.get("ad_hoc").getAsInt();
            if (adHoc != 2 && adHoc != 4 && adHoc != 5) {
                throw Exchange.refuse(400, "This biller does not support bill fetch.");
            }
            JsonObject bill = null;
            for (JsonElement row : store.table("bills")) {
                JsonObject candidate = row.getAsJsonObject();
                if (Exchange.str(reg, "corp_code").equals(Exchange.str(candidate, "corp_code"))
                        && Exchange.str(candidate, "client_code").equals(Exchange.str(reg, "client_code"))
                        && "UNPAID".equals(Exchange.str(candidate, "status"))) {
                    bill = candidate;
                }
            }
            if (bill == null) {
                throw Exchange.refuse(400, "No bill is due for this consumer.");
            }
            JsonObject details = bbpsEnvelope();
            details.addProperty("model_id", bill.get("model_id").getAsInt());
            // A bill marked "fetch": "pending" stands for a biller whose system never answers.
            if (!reg.has("fetch_started") || bill.has("fetch")) {
                reg.addProperty("fetch_started", true);
                return Exchange.ok("pending", details);
            }
            reg.addProperty("model_id", bill.get("model_id").getAsInt());
            JsonObject present = new JsonObject();
            for (String key : new String[]{"invoiceNo", "atm", "expiryDate", "billPeriod", "custName"}) {
                present.add(key, bill.get(key));
            }
            present.addProperty("amount", Exchange.str(bill, "atm"));
            present.addProperty("corpCode", Exchange.str(bill, "corp_code"));
            present.addProperty("clientCode", Exchange.str(bill, "client_code"));
            present.addProperty("stat", "UNPAID");
            JsonArray list = new JsonArray();
            list.add(present);
            JsonObject array = new JsonObject();
            array.add("BillPresentResponse", list);
            details.add("BillPresentResponseArray", array);
            return Exchange.ok("success", details);
        }
    }

    /** A27: the customer fee of the biller's rule (flat + percent of the amount) on whole rupees. */
    private static Exchange.Reply chargeCalc(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonObject body = request.json();
        JsonObject biller = store.find("billers", "corp_code", Exchange.str(body, "corp_code"));
        if (biller == null) {
            throw Exchange.refuse(400, "Unknown biller.");
        }
        BigDecimal amount = body.has("amount") ? Ledger.amount(Exchange.str(body, "amount")) : BigDecimal.ZERO;
        JsonObject details = new JsonObject();
        JsonObject status = new JsonObject();
        JsonObject response = new JsonObject();
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 0) {
            // The BBPS answer for a refused amount: no charge master, the reason in errorDesc.
            status.addProperty("successflag", "N");
            response.addProperty("errorId", "E101");
            response.addProperty("errorDesc", "Enter a whole amount greater than zero.");
            details.add("GetAPIBBPMoStatus", status);
            details.add("GetAPIBBPMoResponse", response);
            return Exchange.ok("success", details);
        }
        BigDecimal fee = Ledger.amount(Exchange.str(biller, "fee_flat"))
                .add(amount.multiply(Ledger.amount(Exchange.str(biller, "fee_percent"))).movePointLeft(2))
                .setScale(2, RoundingMode.HALF_UP);
        String id = String.valueOf(store.nextId());
        JsonObject charge = new JsonObject();
        charge.addProperty("c_model_id", id);
        charge.addProperty("user_id", Exchange.str(user, "id"));
        charge.addProperty("corp_code", Exchange.str(biller, "corp_code"));
        charge.addProperty("amount", amount.toPlainString());
        charge.addProperty("ccf", fee.toPlainString());
        synchronized (store) {
            store.table("bbps_charges").add(charge);
        }
        status.addProperty("successflag", "Y");
        response.addProperty("errorId", "000");
        details.addProperty("ccf2", fee.doubleValue());
        details.addProperty("c_model_id", id);
        JsonObject master = new JsonObject();
        master.addProperty("txnAmt", amount.toPlainString());
        details.add("GetAPIBBtxnChrgsMas", master);
        JsonObject detail = new JsonObject();
        detail.addProperty("ccf1", Exchange.str(biller, "fee_flat"));
        detail.addProperty("ccf2", fee.toPlainString());
        details.add("GetAPIBBtxnChrgsDtls", detail);
        details.add("GetAPIBBPMoStatus", status);
        details.add("GetAPIBBPMoResponse", response);
        return Exchange.ok("success", details);
    }

    /**
     * A28: pays on a charge reference: the total in whole rupees must match the charges, a fetched
     * bill must be the one the enquiry returned. Debits amount + fee from the agent's wallet and
     * marks the bill paid.
     */
    private static Exchange.Reply billProcess(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonObject body = request.json();
        synchronized (store) {
            JsonObject reg = registration(store, user, need(body, "reg_id", "reg_id is required."));
            JsonObject charge = store.find("bbps_charges", "c_model_id", need(body, "c_model_id", "c_model_id is required."));
            if (charge == null || !Exchange.str(user, "id").equals(Exchange.str(charge, "user_id"))
                    || !Exchange.str(charge, "corp_code").equals(Exchange.str(reg, "corp_code"))) {
                throw Exchange.refuse(400, "Unknown charge reference.");
            }
            if (charge.has("used")) {
                throw Exchange.refuse(400, "This charge reference has been used.");
            }
            JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
            BigDecimal amount = Ledger.amount(Exchange.str(charge, "amount"));
            BigDecimal fee = Ledger.amount(Exchange.str(charge, "ccf"));
            BigDecimal total = amount.add(fee);
            String sent = Exchange.str(data, "amount");
            if (sent == null || Ledger.amount(sent).compareTo(total.setScale(0, RoundingMode.DOWN)) != 0) {
                throw Exchange.refuse(400, "Amount does not match the charges.");
            }
            JsonObject biller = store.find("billers", "corp_code", Exchange.str(reg, "corp_code"));
            int adHoc = biller.get("ad_hoc").getAsInt();
            JsonObject bill = null;
            if (adHoc == 2 || adHoc == 4 || adHoc == 5) {
                bill = store.find("bills", "model_id", Exchange.str(body, "model_id"));
                if (bill == null || !Exchange.str(bill, "model_id").equals(Exchange.str(reg, "model_id"))
                        || !Exchange.str(bill, "invoiceNo").equals(Exchange.str(data, "invoice_no"))) {
                    throw Exchange.refuse(400, "Fetch the bill before paying it.");
                }
                if (!"UNPAID".equals(Exchange.str(bill, "status"))) {
                    throw Exchange.refuse(400, "This bill has been paid.");
                }
            }
            String txnId = "BP" + store.nextId();
            Ledger.post(store, Exchange.str(user, "employee_org"), Ledger.MAIN, total.negate(), "BBPS",
                    Exchange.str(biller, "name"), "Bill payment " + txnId);
            charge.addProperty("used", true);
            if (bill != null) {
                bill.addProperty("status", "PAID");
                bill.addProperty("txn_id", txnId);
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("txn_id", txnId);
            invoice.addProperty("bp_txn_id", "BBPS" + store.newToken().substring(0, 12).toUpperCase());
            invoice.addProperty("ref_num", "REF" + store.nextId());
            invoice.addProperty("ref_id", Exchange.str(charge, "c_model_id"));
            invoice.addProperty("txn_date", Ledger.now());
            invoice.addProperty("txn_status", "SUCCESS");
            invoice.addProperty("txn_channel", "AGT");
            invoice.addProperty("biller_name", Exchange.str(biller, "name"));
            invoice.addProperty("biller_id", Exchange.str(biller, "corp_code"));
            invoice.addProperty("client_code", Exchange.str(reg, "client_code"));
            invoice.addProperty("payment_mode", "Cash");
            invoice.addProperty("consumer_mob_no", Exchange.str(reg, "mobile_no"));
            invoice.addProperty("retailer_mob_no", Long.parseLong(Exchange.str(user, "mobile")));
            invoice.addProperty("bill_no", bill == null ? null : Exchange.str(bill, "invoiceNo"));
            invoice.addProperty("bill_period", bill == null ? null : Exchange.str(bill, "billPeriod"));
            invoice.addProperty("bill_due_date", bill == null ? null : Exchange.str(bill, "expiryDate"));
            invoice.addProperty("amount", amount.doubleValue());
            invoice.addProperty("ccf", fee.doubleValue());
            invoice.addProperty("total_amount", total.doubleValue());
            JsonObject status = new JsonObject();
            status.addProperty("successflag", "Y");
            JsonObject details = new JsonObject();
            details.add("GetAPIBBPMoStatus", status);
            details.add("invoice_data", invoice);
            details.addProperty("extRefNum", txnId);
            return Exchange.ok("success", details);
        }
    }

    /** A19: checks the customer's PIS and mobile with the client, opens a transaction, sends an OTP. */
    private static Exchange.Reply cmsValidation(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonObject body = request.json();
        String cmsId = need(body, "cms_id", "cms_id is required.");
        String appId = need(body, "app_id", "PIS number is required.");
        String mobile = need(body, "cms_mobile", "Mobile number is required.");
        need(body, "amount", "amount is required.");
        synchronized (store) {
            JsonObject client = store.find("cms_clients", "id", cmsId);
            if (client == null || !Exchange.str(client, "corporate_code").equals(Exchange.str(body, "corporate_code"))) {
                throw Exchange.refuse(400, "Unknown CMS client.");
            }
            JsonObject customer = null;
            for (JsonElement row : store.table("cms_customers")) {
                JsonObject candidate = row.getAsJsonObject();
                if (cmsId.equals(Exchange.str(candidate, "cms_id")) && appId.equals(Exchange.str(candidate, "app_id"))) {
                    customer = candidate;
                }
            }
            if (customer == null) {
                throw Exchange.refuse(400, "No customer with this PIS number.");
            }
            if (!mobile.equals(Exchange.str(customer, "mobile"))) {
                throw Exchange.refuse(400, "The mobile number is not registered for this PIS number.");
            }
            String id = String.valueOf(store.nextId());
            JsonObject txn = new JsonObject();
            txn.addProperty("id", id);
            txn.addProperty("user_id", Exchange.str(user, "id"));
            txn.addProperty("cms_id", cmsId);
            txn.addProperty("corporate_code", Exchange.str(client, "corporate_code"));
            txn.addProperty("app_id", appId);
            txn.addProperty("mobile", mobile);
            txn.addProperty("status", "PENDING");
            store.table("cms_transactions").add(txn);
            store.issueOtp("cms", mobile);

            JsonArray wallets = new JsonArray();
            for (String name : new String[]{Ledger.MAIN, Ledger.AEPS}) {
                JsonObject wallet = Ledger.wallet(store, Exchange.str(user, "employee_org"), name);
                JsonObject entry = new JsonObject();
                entry.add("wallet_balance", wallet.get("wallet_balance"));
                entry.add("wallet_id", wallet.get("wallet_id"));
                entry.add("wallet_name", wallet.get("wallet_name"));
                wallets.add(entry);
            }
            JsonObject details = new JsonObject();
            details.addProperty("id", id);
            details.addProperty("cust_name", Exchange.str(customer, "cust_name"));
            details.add("wallet_data", wallets);
            return Exchange.ok("success", details);
        }
    }

    /** A20: the amount arrives in paise; checks the OTP and the limit, then debits the chosen wallet. */
    private static Exchange.Reply cmsPayment(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonObject body = request.json();
        synchronized (store) {
            JsonObject txn = store.find("cms_transactions", "id", request.pathParam(0));
            if (txn == null || !Exchange.str(user, "id").equals(Exchange.str(txn, "user_id"))) {
                throw Exchange.refuse(400, "Unknown CMS transaction.");
            }
            if (!"PENDING".equals(Exchange.str(txn, "status"))) {
                throw Exchange.refuse(400, "This CMS transaction is closed.");
            }
            for (String key : new String[]{"cms_id", "corporate_code", "app_id"}) {
                if (!Exchange.str(txn, key).equals(Exchange.str(body, key))) {
                    throw Exchange.refuse(400, "The payment does not match the validated transaction.");
                }
            }
            String paise = need(body, "amount", "Amount is required.");
            if (!paise.matches("[0-9]+")) {
                throw Exchange.refuse(400, "Invalid amount.");
            }
            BigDecimal amount = new BigDecimal(paise).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY);
            if (amount.signum() <= 0) {
                throw Exchange.refuse(400, "Invalid amount.");
            }
            if (amount.compareTo(CMS_LIMIT) >= 0) {
                throw Exchange.refuse(400, "Amount must be less than Rs 50000.");
            }
            String storeCode = need(body, "account_no", "Store code is required.");
            String walletName = need(body, "account_name", "Wallet is required.");
            if (!walletName.equals(Ledger.MAIN) && !walletName.equals(Ledger.AEPS)) {
                throw Exchange.refuse(400, "This wallet cannot pay a CMS collection.");
            }
            if (!store.checkOtp("cms", Exchange.str(txn, "mobile"), Exchange.str(body, "cms_otp"))) {
                throw Exchange.refuse(400, "Invalid OTP.");
            }
            JsonObject client = store.find("cms_clients", "id", Exchange.str(txn, "cms_id"));
            Ledger.post(store, Exchange.str(user, "employee_org"), walletName, amount.negate(), "CMS",
                    Exchange.str(client, "name"), "CMS collection " + Exchange.str(txn, "app_id"));
            txn.addProperty("status", "SUCCESS");
            txn.addProperty("amount", amount.toPlainString());
            txn.addProperty("store_id", storeCode);
            txn.addProperty("wallet_name", walletName);
            JsonObject customer = null;
            for (JsonElement row : store.table("cms_customers")) {
                JsonObject candidate = row.getAsJsonObject();
                if (Exchange.str(txn, "cms_id").equals(Exchange.str(candidate, "cms_id"))
                        && Exchange.str(txn, "app_id").equals(Exchange.str(candidate, "app_id"))) {
                    customer = candidate;
                }
            }
            JsonObject details = new JsonObject();
            details.addProperty("txn_type", "CMS");
            details.addProperty("cust_name", customer == null ? null : Exchange.str(customer, "cust_name"));
            details.addProperty("amount", amount.toPlainString());
            details.addProperty("date_time", Ledger.now());
            details.addProperty("txn_id", Exchange.str(txn, "id"));
            details.addProperty("pis_number", Exchange.str(txn, "app_id"));
            details.addProperty("retailer_id", Exchange.str(user, "employee_org"));
            details.addProperty("store_id", storeCode);
            details.addProperty("corp_code", Exchange.str(txn, "corporate_code"));
            return Exchange.ok("success", details);
        }
    }
}
