/*
 * Stand-in for the fingerprint RD service app and its device, which are not rebuilt here. It is
 * registered as the handler of the RD service's capture intent, so the app finds one installed,
 * and answers a capture request the way the RD service does: PID data XML with a Resp (errCode 0
 * on success) and the DeviceInfo. Runs here hand its answer to the app as the activity result.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RdService {

    public static final String CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    public static final String PACKAGE = "com.mantra.rdservice";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RdService() {
    }

    /** Installs the stand-in as the activity that handles the capture intent. */
    public static void install() {
        ComponentName component = new ComponentName(PACKAGE, PACKAGE + ".RDServiceActivity");
        IntentFilter filter = new IntentFilter(CAPTURE);
        // Intent.resolveActivity, which the app calls, matches only DEFAULT-category filters.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(component);
        packageManager.clearIntentFilterForActivity(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** The result intent of a capture request: PID data for the PID_OPTIONS it carries. */
    public static Intent answer(Intent request) {
        String options = request.getStringExtra("PID_OPTIONS");
        String count = attribute(options, "fCount");
        String format = attribute(options, "format");
        String code;
        String info;
        if (options == null || count == null || format == null) {
            code = "710";
            info = "Missing PID options";
        } else if (!"0".equals(format) && !"1".equals(format)) {
            code = "720";
            info = "Invalid format";
        } else {
            code = "0";
            info = "Capture Success";
        }
        StringBuilder pid = new StringBuilder("<PidData>");
        pid.append("<Resp errCode=\"").append(code).append("\" errInfo=\"").append(info)
                .append("\" fCount=\"").append(count == null ? "0" : count)
                .append("\" fType=\"0\" nmPoints=\"38\" qScore=\"72\"/>");
        pid.append("<DeviceInfo dpId=\"MANTRA.MSIPL\" rdsId=\"MANTRA.WIN.001\" rdsVer=\"1.0.4\" mi=\"MFS100\" mc=\"")
                .append(random(64)).append("\" dc=\"").append(java.util.UUID.randomUUID()).append("\"/>");
        if ("0".equals(code)) {
            pid.append("<Skey ci=\"20250923\">").append(random(256)).append("</Skey>");
            pid.append("<Hmac>").append(random(48)).append("</Hmac>");
            pid.append("<Data type=\"").append("0".equals(format) ? "X" : "P").append("\">")
                    .append(random(512)).append("</Data>");
        }
        pid.append("</PidData>");
        return new Intent().putExtra("PID_DATA", pid.toString());
    }

    private static String attribute(String xml, String name) {
        if (xml == null) {
            return null;
        }
        Matcher matcher = Pattern.compile(name + "=\"([^\"]*)\"").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return Base64.getEncoder().encodeToString(data);
    }
}
