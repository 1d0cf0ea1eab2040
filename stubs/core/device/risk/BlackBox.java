// Stand-in for the device-risk fingerprint SDK: a random id made once and kept in SpUtils "black_box".
package core.device.risk;

import com.appbox.baseutils.SpUtils;

import java.util.UUID;

public class BlackBox {

    public static synchronized String getBlackBox() {
        String id = SpUtils.getString("black_box", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SpUtils.putString("black_box", id);
        }
        return id;
    }
}
