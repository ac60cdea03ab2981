package services;

/**
 * The client handed to NotificationHelper(RequestApi, ServiceRequest), which keeps only the
 * request.
 */
public class RequestApi {
}
