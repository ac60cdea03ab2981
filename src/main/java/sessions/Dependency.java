package sessions;

import java.util.concurrent.CountDownLatch;

/** The slot for one subscriber name; the latch is released once a subscriber is stored. */
public class Dependency {
    public Object subscriber;
    public final CountDownLatch latch = new CountDownLatch(1);
}
