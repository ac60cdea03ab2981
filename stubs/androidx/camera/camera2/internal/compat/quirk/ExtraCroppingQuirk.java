// Stand-in for CameraX's ExtraCroppingQuirk, a marker the quirk registry holds on affected devices.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
