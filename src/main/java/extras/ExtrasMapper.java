package extras;

/** Maps extras to a result. */
public interface ExtrasMapper {
    Object map(Extras extras);
}
