package jobs;

/** A queued job: the same work loop as media.Worker. */
public class PendingJob extends media.Worker {
}
