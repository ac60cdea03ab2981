package sdk;

import android.util.Log;

/** The SDK's diagnostic log. */
public class Logger {

    public void log(String message) {
        Log.w("BrimeLio", message);
    }
}
