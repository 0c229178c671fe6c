/* Part of the stand-in server (see StandInServer). */
package standin;

final class PaymentsApi {

    private PaymentsApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
