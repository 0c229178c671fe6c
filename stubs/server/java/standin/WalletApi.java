/* Part of the stand-in server (see StandInServer). */
package standin;

final class WalletApi {

    private WalletApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
