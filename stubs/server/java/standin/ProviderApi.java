/* Part of the stand-in server (see StandInServer). */
package standin;

final class ProviderApi {

    private ProviderApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
