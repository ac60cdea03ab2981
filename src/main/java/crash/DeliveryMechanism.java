package crash;

/** How the app was installed, as the id the settings request sends. */
public enum DeliveryMechanism {
    DEVELOPER(1),
    APP_STORE(2);

    private final int id;

    DeliveryMechanism(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
