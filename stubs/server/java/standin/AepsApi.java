/* Part of the stand-in server (see StandInServer). */
package standin;

final class AepsApi {

    private AepsApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
