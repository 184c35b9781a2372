/*
 * Returns the constant target name "fabric" to any caller asking for the current platform.
 */
package architectury_inject_jcraftsao_common_1f7c574cda0e4019ad1d19a56c1eefe0_1325c336c8d9d055befff23d9ae745db43a83bc20b59b2c0e66a19d2b0292047standarrowoverhaulcommon011devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
