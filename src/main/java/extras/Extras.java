package extras;

/** Extras handed to an ExtrasMapper. */
public class Extras {
}
