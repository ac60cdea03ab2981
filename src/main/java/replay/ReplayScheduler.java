package replay;

public class ReplayScheduler {
    public Object host;

    public void step() {
    }
}
