/* Part of the stand-in server (see StandInServer). */
package standin;

final class ProviderTransactionsApi {

    private ProviderTransactionsApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
