package lib.app.base.core.config;

import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;

import java.util.HashMap;
import java.util.Map;

/** Opens a WeChat mini program through the home screen's message 7 (originId, path), as the app's bridge does. */
public class MiniProgramUtils {

    public void open(String originId, String path) {
        Map<String, String> map = new HashMap<>();
        map.put("originId", originId);
        map.put("path", path);
        MessageProxy.sendMessage(7, map);
    }

    public static class Holder {
        public static final MiniProgramUtils INSTANCE = new MiniProgramUtils();
    }
}
