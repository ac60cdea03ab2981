package k8;

import taskutil.TaskResults;

public final class t1_2 {

    /** An already successful task holding the result. */
    public static u6.o_2 e(Object result) {
        return TaskResults.forResult(result);
    }
}
