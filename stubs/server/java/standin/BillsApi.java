/* Part of the stand-in server (see StandInServer). */
package standin;

final class BillsApi {

    private BillsApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
