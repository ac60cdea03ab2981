package k0;

import java.util.List;

/** A camera session config with its use cases. */
public class b0_2 {
    public final List useCases;

    public b0_2(List useCases) {
        this.useCases = useCases;
    }
}
