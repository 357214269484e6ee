// Stand-in for the push notification SDK started by GoldUtils (not served by Maven Central): starting it only records that it started.
package c.j;

import android.content.Context;

public class f2 {
    public static boolean started;

    public enum n {
        Notification
    }

    public static g_2 F(Context context) {
        return new g_2();
    }

    public static class g_2 {
        public g_2 a(n displayType) {
            return this;
        }

        public g_2 c(boolean flag) {
            return this;
        }

        public void b() {
            f2.started = true;
        }
    }
}
