/* Part of the stand-in server (see StandInServer). */
package standin;

final class ReportApi {

    private ReportApi() {
    }

    static void register(StandInServer server, Store store) {
    }
}
