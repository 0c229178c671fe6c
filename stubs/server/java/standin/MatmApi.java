/* Part of the stand-in server (see StandInServer). */
package standin;

final class MatmApi {

    private MatmApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
