// Stand-in for the fragment library's f0_2, an unchecked exception.
package androidx.fragment.app;

public class f0_2 extends RuntimeException {
}
