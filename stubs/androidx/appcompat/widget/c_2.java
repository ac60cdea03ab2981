// Stand-in for appcompat's action menu presenter; k() is true while its overflow menu shows.
package androidx.appcompat.widget;

public class c_2 {
    public boolean showing;

    public boolean k() {
        return showing;
    }
}
