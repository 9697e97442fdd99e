// Stand-in for the smdt device SDK (not served here): API result codes.
package android.app.smdt.util;

public final class ErrorCode {

    public static final int RET_API_OK = 0;
    public static final int RET_API_ERR_PARAM = -1;

    private ErrorCode() {
    }
}
