package scratch;
import android.app.Activity;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import java.util.HashMap;
@RunWith(RobolectricTestRunner.class)
public class X5Probe {
  @Test public void probe() {
    QbSdk.forceSysWebView();
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    WebView w = new WebView(a);
    System.out.println("x5? " + w.getX5WebViewExtension() + " view=" + w.getView());
    w.getSettings().setJavaScriptEnabled(true);
    w.getSettings().setUserAgentString(w.getSettings().getUserAgentString() + " x");
    w.clearCache(true); w.clearHistory(); w.clearFormData();
    w.addJavascriptInterface(new Object(), "Android");
    HashMap<String,String> h = new HashMap<>(); h.put("Referer", "r");
    w.loadUrl("https://a.example/x", h);
    android.webkit.WebView sys = (android.webkit.WebView) w.getView();
    System.out.println("last=" + Shadows.shadowOf(sys).getLastLoadedUrl() + " " + Shadows.shadowOf(sys).getLastAdditionalHttpHeaders() + " ua=" + sys.getSettings().getUserAgentString());
    w.destroy();
  }
}
